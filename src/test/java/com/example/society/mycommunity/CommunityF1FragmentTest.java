/*
 * Tests the list of a user's communities in the community tab of MainActivity: row statuses, the
 * screens each row opens, quitting a community and applying to be its admin with uploaded images.
 * openList logs in user 1001, builds MainActivity and waits for three rows, after which main and
 * list are shared by the row helpers. Each row lookup first idles the main looper a second,
 * letting rebinding settle and passing the double-click guard. Assertions compare row text,
 * started intents, toasts, and the members, stored objects and requests held by the server
 * fixture.
 */
package com.example.society.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.StandInTest;
import com.example.society.base.community.CommunityListBean.DataBean.AddListBean;
import com.example.society.ui.activity.idcard.IdcardAddActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.publish.PublishCommunityActivity;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.Store;

public class CommunityF1FragmentTest extends StandInTest {
    private MainActivity main;
    /**
     * Set by openList; left null if no CommunityF1Fragment is attached, which then fails inside
     * await.
     */
    private RecyclerView list;

    /** MainActivity as after login; its "社区" tab hosts the list. */
    private void openList() {
        loginAs("1001");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The if is the loop body; if several fragments matched, the last one would win.
        for (Object f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CommunityF1Fragment) list = ((CommunityF1Fragment) f).getView().findViewById(R.id.recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
    }

    /** A row's view, after idling past the double-click guard. */
    private TextView view(int row, int id) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, so asking for such
        // a row throws NullPointerException.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    private String status(int row) {
        // Status text plus "+发布" when the publish button is visible; an admin row gives "管理员+发布".
        return view(row, R.id.tv_type).getText() + (view(row, R.id.tv_fubu).getVisibility() == View.VISIBLE ? "+发布" : "");
    }

    /**
     * Returns the next started intent, or null if the click started nothing.
     */
    private Intent tap(int row, int id) {
        view(row, id).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Class name after the last dot plus the community id of the "addListBean" extra, e.g.
     * "CommunityActivity:201"; throws if the extra is missing.
     */
    private static String opened(Intent i) {
        return i.getComponent().getShortClassName().replaceAll(".*\\.", "") + ":" + ((AddListBean) i.getSerializableExtra("addListBean")).community_id;
    }

    @Test
    public void listShowsStatusesOpensScreensAndQuits() {
        openList();
        assertEquals("阳光社区", view(0, R.id.tv_title).getText().toString());
        // Rows 201, 202 and 203 show admin with publish, pending, and an offer to apply.
        assertEquals("管理员+发布|审核中|申请管理员", status(0) + "|" + status(1) + "|" + status(2));
        ((View) view(0, R.id.tv_title).getParent()).performClick();
        assertEquals("CommunityActivity:201", opened(shadowOf(main).getNextStartedActivity()));
        Intent open = tap(0, R.id.tv_fubu);
        assertEquals("PublishCommunityActivity:201", opened(open));
        // Opened with the row's community, the publish screen shows its name and does not let the
        // user change it.
        TextView community = Robolectric.buildActivity(PublishCommunityActivity.class, open).setup().get().findViewById(R.id.tv_sehqu);
        assertEquals("阳光社区", community.getText().toString());
        assertFalse(community.isClickable());
        // Only the row with no role opens identity verification from its status.
        assertEquals("IdcardAddActivity:203", opened(tap(2, R.id.tv_type)));

        // Quitting 202 removes the row and the member record, so 203 ("幸福社区") moves up to position
        // 1.
        view(1, R.id.tv_cancel).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("已退出社区", ShadowToast.getTextOfLatestToast());
        assertNull(member("1001", "202"));
        assertEquals("幸福社区", view(1, R.id.tv_title).getText().toString());
    }

    @Test
    public void adminApplicationUploadsImagesAndTheRowTurnsPending() throws Exception {
        openList();
        view(2, R.id.tv_type).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        IdcardAddActivity add = Robolectric.buildActivity(IdcardAddActivity.class, open).setup().get();
        assertEquals("身份认证", ((TextView) add.findViewById(R.id.center_text)).getText().toString());
        ((EditText) add.findViewById(R.id.et_name)).setText(" 张三 ");
        // The picker result is fed straight in with request code 1000, as if two images had been
        // chosen.
        add.onActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures(2)));
        add.findViewById(R.id.tv_submit).performClick();
        await(add::isFinishing);

        assertEquals("申请已提交，请等待审核", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // requests and requestParams are indexed in step, so the index of the exact path finds
        // this request's fields.
        Map<String, String> sent = server.requestParams.get(server.requests.indexOf("/community_admin"));
        assertEquals("1001|张三|203", sent.get("userId") + "|" + sent.get("name") + "|" + sent.get("communityId"));
        assertEquals(2, server.store.objects.size());
        // Each stored object key must appear in imgs as a URL under server.url plus
        // "oss/society/".
        for (String key : server.store.objects.keySet()) assertTrue(sent.get("imgs").contains(server.url + "oss/society/" + key));
        // The application creates a member record with status "0", which the list shows as
        // pending.
        assertEquals("0", member("1001", "203").status);

        // Returning RESULT_OK to MainActivity makes the list reload and show row 203 as pending.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> "审核中".equals(view(2, R.id.tv_type).getText().toString()));
    }

    @Test
    public void refusedApplicationsSendNothing() throws Exception {
        openList();
        tap(0, R.id.tv_type);
        tap(1, R.id.tv_type);
        assertNull(shadowOf(main).getNextStartedActivity());

        IdcardAddActivity add = Robolectric.buildActivity(IdcardAddActivity.class, tap(2, R.id.tv_type)).setup().get();
        // Cleared so only requests caused by the submits below are counted.
        server.requests.clear();
        EditText name = add.findViewById(R.id.et_name);
        name.setText("张三");
        // A name without images is refused.
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        // Reset so the identical toast below is known to come from the second submit.
        ShadowToast.reset();
        // A blank name counts as empty even once an image is chosen.
        name.setText("  ");
        add.onActivityResult(1000, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures(1)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        add.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(server.requests.isEmpty());
        assertFalse(add.isFinishing());
    }

    @Test
    public void statusTextAndBackgroundFollowEachStatusOnRecycledRows() {
        // Store members are changed before openList, so the first load shows 202 as rejected and
        // 203, with no status, as open to apply.
        member("1001", "202").status = "2";
        member("1001", "203").status = null;
        openList();
        assertEquals("管理员+发布|被拒绝|申请管理员", status(0) + "|" + status(1) + "|" + status(2));
        // The resource id a background was created from tells which style each status got.
        assertEquals(R.drawable.submit_new, shadowOf(view(0, R.id.tv_type).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.yuan_hui_background, shadowOf(view(1, R.id.tv_type).getBackground()).getCreatedFromResId());
        // Removing row 0 rebinds the rejected community at position 0; it must keep its own text
        // rather than what the recycled view last showed.
        view(0, R.id.tv_cancel).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("被拒绝", status(0));
    }

    private static Store.Member member(String userId, String communityId) {
        // Null when the user is not a member of that community.
        return server.store.members.stream().filter(m -> m.userId.equals(userId) && m.communityId.equals(communityId)).findFirst().orElse(null);
    }

    /** The picker's result: real PNG files as its compressed copies. */
    private static List<LocalMedia> pictures(int n) throws Exception {
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File file = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // A 4x4 bitmap encoded as PNG makes the file a real image; path and compressed
                // path name the same file, so uploading reads it.
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia m = new LocalMedia();
            m.setPath(file.getPath());
            m.setCompressPath(file.getPath());
            media.add(m);
        }
        return media;
    }
}
