/*
 * Checks small helpers under Robolectric at xxhdpi, where one dp is three pixels. It covers
 * density conversions, layout sizes derived from a stored screen width, text checks and masking,
 * and file type detection from a file's leading bytes. The screen width goes through the shared
 * DataSingle instance, and each test sets up its own inputs.
 */
package com.example.society.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import com.example.society.utils.DataSingle;
import com.example.society.utils.LxlimageUtil;
import com.example.society.utils.TextUtils;
import com.example.society.utils.fileutil.FileType;
import com.example.society.view.MarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi")
public class HelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sizesFollowDensityAndScreenWidth() {
        // At xxhdpi, 10 dp is 30 px and 15 sp is 45 px, and converting 45 px back gives 15 sp.
        assertEquals(30, LxlimageUtil.dp2px(context, 10));
        assertEquals(45, LxlimageUtil.sp2px(context, 15));
        assertEquals(15, LxlimageUtil.px2sp(context, 45));
        // The sizes below derive from this width: half of 1080 is 540 wide, and a 4:3 ratio gives
        // 540 * 3 / 4 = 405 high.
        DataSingle.getInstance().PhoneW = 1080;
        View view = new View(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        LxlimageUtil.setLviewwh(view, 4, 3, 0.5);
        assertEquals(540, view.getLayoutParams().width);
        assertEquals(405, view.getLayoutParams().height);
        // With the extra 20 taken off, the view is 520 wide and 520 * 3 / 4 = 390 high.
        LxlimageUtil.setLviewwh2(view, 4, 3, 0.5, 20);
        assertEquals(520, view.getLayoutParams().width);
        assertEquals(390, view.getLayoutParams().height);
        // A 2:1 ratio against 100 gives a width of 200.
        LxlimageUtil.setLtitle(view, 2, 1, 100);
        assertEquals(200, view.getLayoutParams().width);
        // The R variants are exercised with RelativeLayout params in place of LinearLayout ones.
        view.setLayoutParams(new RelativeLayout.LayoutParams(0, 0));
        LxlimageUtil.setRviewwh(view, 4, 3, 0.5);
        assertEquals(405, view.getLayoutParams().height);
        LxlimageUtil.setRtitle(view, 2, 1, 100);
        assertEquals(100, view.getLayoutParams().height);
        // The marquee view reports focus even though nothing has focused it.
        assertTrue(new MarqueeTextView(context).isFocused());
    }

    @Test
    public void textAndFileTypeRules() throws Exception {
        assertTrue(TextUtils.isNullorEmpty(null));
        assertTrue(TextUtils.isNullorEmpty(""));
        // A single space counts as content.
        assertFalse(TextUtils.isNullorEmpty(" "));
        // An 18-character number keeps its first 6 and last 4 characters, with 8 asterisks
        // between; a 5-character one comes back unchanged.
        assertEquals("440305********1234", TextUtils.toFormatidcard("440305199001011234"));
        assertEquals("12345", TextUtils.toFormatidcard("12345"));
        // The ".bin" suffix keeps the extension from giving the type away.
        File png = File.createTempFile("img", ".bin");
        // These are the 8 bytes of the PNG signature.
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        assertEquals("png", FileType.getFileType(png.getPath()));
        Files.write(png.toPath(), "plain text".getBytes());
        // Content with no known signature gives null, and so does a file that does not exist.
        assertNull(FileType.getFileType(png.getPath()));
        assertNull(FileType.getFileType(png.getPath() + ".missing"));
    }
}
