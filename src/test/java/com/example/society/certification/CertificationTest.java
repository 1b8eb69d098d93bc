package com.example.society.certification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.google.gson.Gson;
import com.example.society.StandInTest;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.certification.face.FaceActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import standin.Store;

public class CertificationTest extends StandInTest {
    /**
     * Results are dispatched by these codes, so they must equal what each screen passes to the
     * picker.
     */
    private static final int FRONT = 4, BACK = 5, FACE = 1; // the screens' picker request codes
    /**
     * Keyword/value pairs, which png reads two at a time into tEXt chunks.
     */
    private static final String[] CARD = {"name", "张三", "number", "440305199001011234", "address", "深圳市南山区科技路1号"};
    /**
     * Holds the generated photos and is emptied after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void frontSideShowsTheRecognisedCard() throws IOException {
        loginAs("1001");
        CertificateActivity a = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // The front side is uploaded and read, and its fields fill in asynchronously, hence the
        // wait.
        pick(a, FRONT, png(true, CARD));
        await(() -> text(a, R.id.tv_name).equals("姓名：张三"));
        assertEquals("身份证号：440305199001011234", text(a, R.id.tv_idcard));
        assertEquals("住址：深圳市南山区科技路1号", text(a, R.id.tv_address));
        // Objects are keyed uploadFiles/uploadIdcard/, then eight digits, then a number, and the
        // front side on its own posts no certification.
        assertTrue(server.store.objects.keySet().stream().anyMatch(k -> k.matches("uploadFiles/uploadIdcard/\\d{8}/\\d+\\.png")));
        assertTrue(server.store.certs.isEmpty());
    }

    @Test
    public void otherSideIsPostedAndEnablesTheFaceStep() throws IOException {
        loginAs("1002");
        idStep(null, png(true, CARD));
        // The first post is the back side's, carrying TYPE 4, the logged-in user id and the card
        // number read from the photo.
        Map<String, String> c = server.store.certs.get(0);
        assertEquals("newUploadIdOrHumanFaceTwo 4 1002 440305199001011234",
                c.get("endpoint") + " " + c.get("TYPE") + " " + c.get("REGISTER_ID") + " " + c.get("IDCARD"));
        // FACADEID points at the stored object under the server's oss/society/ path.
        assertTrue(c.get("FACADEID").startsWith(server.url + "oss/society/uploadFiles/uploadIdcard/"));
    }

    @Test
    public void passedFacePhotoIsPostedAndStored() throws IOException {
        loginAs("1002");
        File card = png(true, CARD);
        CertificateActivity a = idStep(null, card);
        FaceActivity f = Robolectric.buildActivity(FaceActivity.class, next(a, R.id.tv_next)).setup().get();
        // The face photo is the card photo itself, which scores 100.0.
        pick(f, FACE, card);
        await(() -> "认证成功".equals(text(f, R.id.tv_result)));
        // Index 1 is used because index 0 holds the back side's post.
        Map<String, String> c = server.store.certs.get(1);
        assertEquals("uploadIdOrHumanFaceNew 100.0", c.get("endpoint") + " " + c.get("score"));
        assertTrue(c.get("FICEURL").startsWith(server.url + "oss/society/uploadFiles/live/"));
        assertEquals(c.get("AUTHENTIC_ID"), SpUtils.builder(false).getString("authenticId"));
        // A passed face check moves the user's status to "1", and the screen finishes with
        // RESULT_OK.
        assertEquals("1", server.store.user("1002").status);
        assertEquals(Activity.RESULT_OK, shadowOf(f).getResultCode());
    }

    @Test
    public void auditFiledThroughTheFaceStepIsListed() throws IOException {
        loginAs("1001");
        InductrialInjuryAuditListActivity list = auditList();
        // The list starts with the store's four records.
        await(() -> rows(list) == 4);
        // With these granted, tapping right_fabu opens the certification screen at once instead of
        // asking for permissions.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent openCert = next(list, R.id.right_fabu);
        assertEquals("4", openCert.getStringExtra("home_type"));
        File card = png(true, CARD);
        CertificateActivity cert = idStep(openCert, card);
        Intent openFace = next(cert, R.id.tv_next);
        FaceActivity face = Robolectric.buildActivity(FaceActivity.class, openFace).setup().get();
        pick(face, FACE, card);
        // The face screen closes itself after a pass.
        await(face::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(face).getResultCode());
        Store.Injury filed = server.store.injuries.get(server.store.injuries.size() - 1);
        // The newest injury carries the card's name and number, isAudit 4 and the face score.
        assertEquals("1001 张三 440305199001011234 4 100.0", filed.userId + " " + filed.name + " " + filed.idcard + " " + filed.isAudit + " " + filed.score);
        // Robolectric does not pass results back between separately built screens, so each one is
        // forwarded. The certification screen then finishes with RESULT_OK, and the list reloads
        // to five rows with the new record first.
        shadowOf(cert).receiveResult(openFace, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(cert).getResultCode());
        shadowOf(list).receiveResult(openCert, Activity.RESULT_OK, null);
        await(() -> rows(list) == 5);
        assertEquals("张三", text(row(list, 0), R.id.tv_name));
        assertEquals("已提交", text(row(list, 0), R.id.tv_type));
    }

    @Test
    public void unrecognisedCardFailedUploadAndRefusedPostShowTheirToasts() throws IOException {
        loginAs("1001");
        CertificateActivity a = Robolectric.buildActivity(CertificateActivity.class).setup().get();
        // Without tEXt pairs the card cannot be read.
        pick(a, FRONT, png(true));
        await(() -> "您上传的身份证不能被识别".equals(ShadowToast.getTextOfLatestToast()));
        // A path with no file behind it makes the upload fail.
        pick(a, BACK, new File(tmp.getRoot(), "missing.png"));
        await(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // An id the store has no user for makes the back side's post be refused. Nothing is filled
        // in, tv_next stays off and no certification is stored.
        loginAs("9999");
        pick(a, BACK, png(true, CARD));
        await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", text(a, R.id.tv_name));
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());
        assertTrue(server.store.certs.isEmpty());
    }

    @Test
    public void lowMatchIsRefused() throws IOException {
        loginAs("1002");
        CertificateActivity a = idStep(null, png(true, CARD));
        FaceActivity f = Robolectric.buildActivity(FaceActivity.class, next(a, R.id.tv_next)).setup().get();
        // A flat-grey photo scores too low against the colourful card, so the status stays "0", no
        // authenticId is saved and the screen cancels.
        pick(f, FACE, png(false));
        await(() -> "认证未通过，请重新拍照".equals(text(f, R.id.tv_result)));
        assertEquals("认证未通过：照片对比差异大", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.store.user("1002").status);
        assertEquals("", SpUtils.builder(false).getString("authenticId"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(f).getResultCode());
    }

    @Test
    public void auditRowsShowTheirStatusAndPage() {
        loginAs("1001");
        // Seven audit-2 records go to the front and one audit-1 record to the end, making 12 with
        // the four seeded ones; the first page shows 10.
        for (int i = 0; i < 7; i++) {
            server.store.injuries.add(0, injury("70" + i, 2));
        }
        server.store.injuries.add(injury("710", 1));
        InductrialInjuryAuditListActivity list = auditList();
        await(() -> rows(list) == 10);
        String[] status = {"审核中", "已提交", "审核中", "审核未通过", "通过"};
        for (int i = 0; i < status.length; i++) {
            assertEquals(status[i], text(row(list, i), R.id.tv_type));
            // Only the refused row shows tv_fankui, which holds the reason.
            assertEquals(i == 3 ? View.VISIBLE : View.GONE, row(list, i).findViewById(R.id.tv_fankui).getVisibility());
        }
        View refused = row(list, 3);
        // The id number is masked down to its first 6 and last 4 digits.
        assertEquals("钱七 440305********2345 2024-04-10 11:00 拒绝理由：照片不清晰", text(refused, R.id.tv_name) + " "
                + text(refused, R.id.tv_idcard) + " " + text(refused, R.id.tv_time) + " " + text(refused, R.id.tv_fankui));
        // Binding the last row of the page asks for the next page, which brings in the remaining
        // two.
        row(list, 9);
        await(() -> rows(list) == 12);
        // A refresh starts again from the first page, where the record added last comes first.
        server.store.injuries.add(injury("720", 4));
        ((ScrollSwipeLayout) list.findViewById(R.id.swipe_layout)).startRefresh();
        await(() -> "记录720".equals(list.getAdapter().obtainT(0).name));
    }

    @Test
    public void deniedPermissionOpensTheSettings() {
        loginAs("1001");
        InductrialInjuryAuditListActivity list = auditList();
        tap(list, R.id.right_fabu);
        ShadowActivity.PermissionsRequest asked = shadowOf(list).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        // -1 is PackageManager.PERMISSION_DENIED, so every requested permission is reported
        // denied.
        Arrays.fill(denied, -1);
        list.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertEquals("权限未打开", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(list).getNextStartedActivity().getAction());
    }

    /** Opens CertificateActivity, sends the card as front then back, until the face step is enabled. */
    private static CertificateActivity idStep(Intent intent, File card) {
        CertificateActivity a = Robolectric.buildActivity(CertificateActivity.class, intent).setup().get();
        pick(a, FRONT, card);
        // The back side must not be sent until the front's result has filled in the name.
        await(() -> !text(a, R.id.tv_name).isEmpty());
        pick(a, BACK, card);
        // tv_next turns on once the back side's post succeeds.
        await(() -> a.findViewById(R.id.tv_next).isEnabled());
        return a;
    }

    private static InductrialInjuryAuditListActivity auditList() {
        return Robolectric.buildActivity(InductrialInjuryAuditListActivity.class).setup().get();
    }

    /** Returns the photo as the picker does. */
    private static void pick(Activity a, int requestCode, File photo) {
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a new upload key (time-based)
        // putIntentResult wraps the media list in the intent from which the screen reads its
        // picks.
        shadowOf(a).callOnActivityResult(requestCode, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media))));
    }

    /** Taps a view past the double-click guard. */
    private static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        a.findViewById(id).performClick();
    }

    /** Taps; returns the screen opened for a result. */
    private static Intent next(Activity a, int id) {
        tap(a, id);
        // Runs the work the click posted, so the started activity is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    private static String text(Object v, int id) {
        // Accepts an activity or a view; an activity is searched through its decor view.
        v = v instanceof Activity ? ((Activity) v).getWindow().getDecorView() : v;
        return ((TextView) ((View) v).findViewById(id)).getText().toString();
    }

    private static int rows(InductrialInjuryAuditListActivity list) {
        // Counts by probing obtainT until it returns null past the last item, e.g. 4 for a
        // four-record list.
        int n = 0;
        while (list.getAdapter().obtainT(n) != null) n++;
        return n;
    }

    /** The list row at the position, scrolled into view. */
    private static View row(InductrialInjuryAuditListActivity list, int position) {
        RecyclerView rec = list.findViewById(R.id.recycler_view);
        rec.scrollToPosition(position);
        // findViewHolderForAdapterPosition returns null until the scrolled row is laid out, so the
        // looper is run first.
        shadowOf(Looper.getMainLooper()).idle();
        return rec.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Store.Injury injury(String id, int audit) {
        // Gson reads this lenient JSON with unquoted keys and values. Every record belongs to user
        // 1001 and has the same id number.
        return new Gson().fromJson("{id:" + id + ",userId:1001,name:记录" + id + ",idcard:'440305199001010000',time:'2024-06-01',isAudit:" + audit + "}", Store.Injury.class);
    }

    /** An 8x8 PNG, colour cells or flat grey, with tEXt chunks of the keyword/value pairs given. */
    private File png(boolean colourful, String... text) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        // DeflaterOutputStream writes a zlib stream, which is the form IDAT data takes.
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 8; y++) {
                // Each scanline starts with filter type 0, then eight RGB pixels of three bytes
                // each.
                z.write(0);
                for (int x = 0; x < 8; x++) {
                    // Colour cells step by 32 along x and y, while the grey image is 99 in every
                    // channel.
                    z.write(colourful ? new byte[]{(byte) (x * 32), (byte) (y * 32), (byte) ((x + y) * 16)} : new byte[]{99, 99, 99});
                }
            }
        }
        File file = tmp.newFile();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            // Width 8, height 8, bit depth 8, colour type 2 (RGB), then zero for the compression,
            // filter and interlace methods.
            chunk(out, "IHDR", new byte[]{0, 0, 0, 8, 0, 0, 0, 8, 8, 2, 0, 0, 0});
            // text must hold an even count of strings; a lone keyword makes text[i + 1] throw.
            for (int i = 0; i < text.length; i += 2) {
                // A tEXt chunk is the keyword, a NUL, then the value, here encoded as UTF-8.
                chunk(out, "tEXt", (text[i] + "\0" + text[i + 1]).getBytes(StandardCharsets.UTF_8));
            }
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
        return file;
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        // The CRC covers the type and the data but not the length; DataOutputStream writes both
        // the length and the CRC big-endian.
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.writeInt(data.length);
        // writeBytes keeps only the low byte of each char, which is enough for the ASCII chunk
        // types.
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
