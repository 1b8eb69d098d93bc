/*
 * Tests publishing a dynamic: choosing tags and a community, uploading images, attaching a
 * location, and the dynamic that ends up in the store. location() turns every provider off on the
 * shadow LocationManager, NanshanGeocoder resolves addresses, and each test then sets a last known
 * fix or simulates one. Every test logs in 1001, builds PublishCommunityActivity, taps through
 * with tap, and checks the dynamic appended last to the store and the fields of the last
 * add_dynamic request. Screens opened for a result are built from their intent and answered
 * through the shadow's receiveResult.
 */
package com.example.society.publish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.NanshanGeocoder;
import com.example.society.StandInTest;
import com.example.society.base.community.CommunityListBean;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.activity.publish.checkcommunity.CheckCommunityActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

@Config(shadows = NanshanGeocoder.class)
public class PublishCommunityActivityTest extends StandInTest {

    @Test
    public void publishUploadsImagesAndStoresTheDynamicWithTagsCommunityAndPlace() throws Exception {
        loginAs("1001");
        ShadowLocationManager lm = location();
        // This last known fix supplies the coordinates the dynamic is stored with.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(22.54, 113.93));
        PublishCommunityActivity a = Robolectric.buildActivity(PublishCommunityActivity.class).setup().get();
        ViewGroup tags = a.findViewById(R.id.mult_flow_layout);
        // The four tags are loaded from the server, so the test waits for their views.
        await(() -> tags.getChildCount() == 4);
        tap(tag(tags, "就业创业"));
        tap(tag(tags, "社保政策"));
        tap(tag(tags, "医疗保险"));
        // Tapping 医疗保险 twice deselects it, leaving the two tags sent as tagId "1,2".
        tap(tag(tags, "医疗保险"));

        tap(a.findViewById(R.id.tv_sehqu));
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        CheckCommunityActivity check = Robolectric.buildActivity(CheckCommunityActivity.class, pick).setup().get();
        RecyclerView rows = check.findViewById(R.id.recycler_view);
        // Waits for attached children as well as the item count, so getChildAt(1) exists.
        await(() -> rows.getAdapter().getItemCount() == 3 && rows.getChildCount() == 3);
        tap(rows.getChildAt(1));
        // The chooser's own result intent is handed back, so the publish screen shows the second
        // community, 和平社区, whose id 202 is later stored.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(check).getResultIntent());
        assertEquals("和平社区", ((TextView) a.findViewById(R.id.tv_sehqu)).getText().toString());

        File one = png(1), two = png(2);
        RecyclerView images = a.findViewById(R.id.rv_publish_new_dynamic);
        // With no images chosen, the first cell's first child opens the picker.
        tap(((ViewGroup) images.getChildAt(0)).getChildAt(0));
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        // Picking a file that does not exist makes publishing fail: the dialog closes, no
        // add_dynamic is sent and the activity stays open.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked(new File(one.getParent(), "gone.png")));
        ((EditText) a.findViewById(R.id.et_neirong)).setText("  周末社区义诊  ");
        tap(a.findViewById(R.id.right_fabu));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests.contains("/add_dynamic") || a.isFinishing());

        // Picking two real files replaces the bad pick; afterwards the first cell opens a preview
        // instead of the picker.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, picked(one, two));
        // Cleared so the next started activity is the one the coming tap opens.
        shadowOf(a).clearNextStartedActivities();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(800); // the picker ignores a second call within 800 ms of real time
        tap(((ViewGroup) images.getChildAt(0)).getChildAt(0));
        assertTrue(shadowOf(a).getNextStartedActivity().getComponent().getClassName().contains("Preview"));
        tap(a.findViewById(R.id.right_fabu));
        await(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Store.Dynamic d = last();
        assertEquals("周末社区义诊", d.content);
        assertEquals("1001", d.userId);
        assertEquals("202", d.communityId);
        // Tag ids are checked in the sent fields rather than in the stored dynamic.
        assertEquals("1,2", sent().get("tagId"));
        // No top option was chosen, so isTop is "0".
        assertEquals("0", d.isTop);
        assertEquals("22.54,113.93", d.latitude + "," + d.longitude);
        String[] urls = d.imgs.split(",");
        // Each stored image URL served by the fixture returns the bytes of the matching picked
        // file, in pick order.
        assertArrayEquals(Files.readAllBytes(one.toPath()), new URL(urls[0]).openStream().readAllBytes());
        assertArrayEquals(Files.readAllBytes(two.toPath()), new URL(urls[1]).openStream().readAllBytes());
    }

    @Test
    public void adminPublishFixesTheCommunityAndEmptyContentSendsNothing() {
        loginAs("1001");
        // Passing the bean as "addListBean" opens admin mode: the title field shows and the
        // community is fixed to 201.
        CommunityListBean.DataBean.AddListBean bean = new CommunityListBean.DataBean.AddListBean();
        bean.name = "阳光社区";
        bean.community_id = "201";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PublishCommunityActivity.class)
                .putExtra("addListBean", bean);
        PublishCommunityActivity a = Robolectric.buildActivity(PublishCommunityActivity.class, intent).setup().get();
        ViewGroup tags = a.findViewById(R.id.mult_flow_layout), top = a.findViewById(R.id.mult_flow_layout1);
        // Admin mode also loads a second layout with two top options.
        await(() -> tags.getChildCount() == 4 && top.getChildCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.et_biaoti).getVisibility());
        assertEquals("阳光社区", ((TextView) a.findViewById(R.id.tv_sehqu)).getText().toString());
        assertFalse(a.findViewById(R.id.tv_sehqu).isClickable());

        ((EditText) a.findViewById(R.id.et_neirong)).setText("   ");
        tap(a.findViewById(R.id.right_fabu));
        assertEquals("说说您的心情吧", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(server.requests.contains("/add_dynamic") || a.isFinishing());

        // 医疗保险 and 通知 give tagId "3,12" and isTop "1".
        tap(tag(tags, "医疗保险"));
        tap(tag(top, "通知"));
        ((EditText) a.findViewById(R.id.et_biaoti)).setText("停水通知");
        ((EditText) a.findViewById(R.id.et_neirong)).setText("周三停水");
        tap(a.findViewById(R.id.right_fabu));
        await(a::isFinishing);
        Store.Dynamic d = last();
        assertEquals("周三停水", d.content);
        assertEquals("停水通知", d.title);
        assertEquals("201", d.communityId);
        assertEquals("1", d.isTop);
        assertEquals("3,12", sent().get("tagId"));
        // With no images, imgs is stored as an empty string.
        assertEquals("", d.imgs);
    }

    @Test
    public void addressFailsWithoutAFixThenShowsTheDistrictAndSendsCoordinates() {
        loginAs("1001");
        ShadowLocationManager lm = location();
        PublishCommunityActivity first = Robolectric.buildActivity(PublishCommunityActivity.class).setup().get();
        // With providers off and no fix, tapping the address toasts a failure; publishing still
        // works and sends no coordinates.
        tap(first.findViewById(R.id.tv_address));
        assertEquals("定位失败", ShadowToast.getTextOfLatestToast());
        ((EditText) first.findViewById(R.id.et_neirong)).setText("无定位");
        tap(first.findViewById(R.id.right_fabu));
        await(first::isFinishing);
        assertFalse(sent().containsKey("latitude") || sent().containsKey("longitude"));

        // GPS is enabled and a fix simulated; the address text comes from the geocoder while the
        // coordinates sent are the simulated ones.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        PublishCommunityActivity a = Robolectric.buildActivity(PublishCommunityActivity.class).setup().get();
        lm.simulateLocation(fix(39.92, 116.46));
        // Idling delivers the simulated location update to the activity.
        shadowOf(Looper.getMainLooper()).idle();
        TextView address = a.findViewById(R.id.tv_address);
        tap(address);
        assertEquals("南山区", address.getText().toString());
        ((EditText) a.findViewById(R.id.et_neirong)).setText("有定位");
        tap(a.findViewById(R.id.right_fabu));
        await(a::isFinishing);
        assertEquals("39.92,116.46", last().latitude + "," + last().longitude);
    }

    /** Location with every provider off. */
    private static ShadowLocationManager location() {
        ShadowLocationManager lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        return lm;
    }

    private static Location fix(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        return l;
    }

    private static Store.Dynamic last() {
        return server.store.dynamics.get(server.store.dynamics.size() - 1);
    }

    /** The fields of the last add_dynamic request. */
    private static Map<String, String> sent() {
        // lastIndexOf picks the newest add_dynamic; if none was sent, get(-1) throws
        // IndexOutOfBoundsException.
        return server.requestParams.get(server.requests.lastIndexOf("/add_dynamic"));
    }

    private static View tag(ViewGroup layout, String name) {
        ArrayList<View> found = new ArrayList<>();
        // Returns the parent of the first view whose text matches name, which is the tappable tag
        // cell; throws if nothing matches.
        layout.findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return (View) found.get(0).getParent();
    }

    /** A file with PNG's leading bytes; n makes each one different. */
    private static File png(int n) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), n + ".png");
        // The eight-byte PNG signature followed by n, so png(1) and png(2) differ only in the last
        // byte.
        Files.write(f.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, (byte) n});
        return f;
    }

    /** The picker's result as the app receives it. */
    private static Intent picked(File... files) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressPath(f.getPath());
            // Marked compressed so the app uses the compressed path, the same file here.
            m.setCompressed(true);
            list.add(m);
        }
        return PictureSelector.putIntentResult(list);
    }

    /** Taps past the 500 ms double-click guard. */
    private static void tap(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }
}
