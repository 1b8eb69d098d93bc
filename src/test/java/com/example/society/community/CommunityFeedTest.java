package com.example.society.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.society.R;
import com.example.society.StandInTest;
import com.example.society.ui.activity.community.CommunityActivity;
import com.example.society.ui.activity.communityinfo.CommunityInfoActivity;
import com.example.society.ui.activity.communityinfo.zoom.ImageZoomActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.msg.MsgActivity;
import com.example.society.ui.activity.serch.community.SearchCommunityActivity;
import com.example.society.ui.fragment.community.f1.CommunityF1Fragment;
import com.example.society.ui.fragment.community.f2.CommunityF2Fragment;
import com.example.society.ui.fragment.community.f2.child.CommunityF2ChlidFragment;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.google.android.material.tabs.TabLayout;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class CommunityFeedTest extends StandInTest {
    /**
     * Kept so a test can pause and resume MainActivity.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private CommunityF2Fragment feed;

    @Test
    public void feedShowsTagTabsPagesAndNotice() {
        openFeed();
        TabLayout tabs = feed.getView().findViewById(R.id.title_tab_layout);
        // Each tab's label sits in text_view inside the tab's custom view.
        assertEquals("[全部, 社保政策, 就业创业, 医疗保险, 社区活动]", IntStream.range(0, tabs.getTabCount())
                .mapToObj(i -> text(tabs.getTabAt(i).getCustomView(), R.id.text_view)).collect(Collectors.toList()).toString());
        // The first page holds 10 rows.
        assertEquals(10, list("").getData().size());
        View row = row("", 0);
        assertEquals("有人一起参加周末的义诊活动吗", text(row, R.id.expand_textview));
        assertEquals("2", text(row, R.id.tv_info));
        View pinned = row("", 2);
        // Row 2 is pinned and shows the tv_zhiding marker.
        assertEquals(View.VISIBLE, pinned.findViewById(R.id.tv_zhiding).getVisibility());
        assertEquals("社区公告", text(pinned, R.id.tv_title_name));
        // The "4" page holds only that tag's three posts.
        assertEquals("社区活动", list("4").getData().get(0).tag_names);
        assertEquals(3, list("4").getData().size());
        assertEquals("欢迎来到社区，请文明发言，共建和谐家园", text(feed.getView(), R.id.marqueetextview));

        View hint = feed.getView().findViewById(R.id.img2);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Dismissing the hint hides it, and it stays hidden in a newly built MainActivity.
        click(hint);
        assertEquals(View.GONE, hint.getVisibility());
        openFeed();
        assertEquals(View.GONE, feed.getView().findViewById(R.id.img2).getVisibility());
    }

    @Test
    public void likeCountsOnceAndIsRefusedTwice() {
        openFeed();
        View row = row("", 1);
        // Row 1 is post 12, which user 1001 has not yet liked.
        row.findViewById(R.id.tv_like).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(row("", 1), R.id.tv_like));
        assertEquals(R.mipmap.like_true, drawableId(row("", 1)));
        assertTrue(server.store.dynamics.stream().anyMatch(d -> "12".equals(d.id) && d.likes.contains("1001")));

        // The repeat tap is refused on the device, so the request count must not move.
        int sent = server.requests.size();
        row("", 1).findViewById(R.id.tv_like).performClick();
        assertEquals("您已经点过赞", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.requests.size());

        // The store marks post 10 (row 3) as liked without the app knowing, so only the server can
        // refuse this like.
        server.store.dynamics.stream().filter(d -> "10".equals(d.id)).findFirst().get().likes.add("1001");
        // Clears the earlier toast with the same text, so the wait below sees a new one.
        ShadowToast.reset();
        row("", 3).findViewById(R.id.tv_like).performClick();
        await(() -> "您已经点过赞".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal, the count and icon stay unliked.
        assertEquals("0", text(row("", 3), R.id.tv_like));
        assertEquals(R.mipmap.like_false, drawableId(row("", 3)));
    }

    @Test
    public void rowOpensDetailsWhereACommentCountsAndImagesZoom() {
        openFeed();
        // Row 0 is post 13, and its details open for a result.
        row("", 0).performClick();
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(CommunityInfoActivity.class.getName(), open.getComponent().getClassName());
        CommunityInfoActivity info = Robolectric.buildActivity(CommunityInfoActivity.class, open).setup().get();
        RecyclerView comments = info.findViewById(R.id.recycler_view);
        // The details screen lists the post's two comments.
        await(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("有人一起参加周末的义诊活动吗", text(info.getWindow().getDecorView(), R.id.tv_content));
        ((EditText) info.findViewById(R.id.et_content)).setText("我也去");
        info.findViewById(R.id.tv_send).performClick();
        await(() -> comments.getAdapter().getItemCount() == 3);
        assertEquals("评论 3", text(info.getWindow().getDecorView(), R.id.tv_comment_count));
        // Sending a comment sets RESULT_OK, which the feed needs before it updates the row.
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());
        assertTrue(server.store.comments.stream().anyMatch(c -> "13".equals(c.dynamicId) && "我也去".equals(c.content)));

        // Robolectric does not deliver the result itself, so it is forwarded; the feed then shows
        // 3 comments for row 0.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, null);
        await(() -> "3".equals(list("").getData().get(0).comment_count));

        // Row 7 carries an image grid, and idling lays it out before its second cell is tapped.
        RecyclerView images = row("", 7).findViewById(R.id.recycler_view);
        idle();
        images.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent zoom = shadowOf(main).getNextStartedActivity();
        assertEquals(ImageZoomActivity.class.getName(), zoom.getComponent().getClassName());
        // The zoom screen's first content child holds the pager at index 0 and a counter text at
        // index 1.
        ViewGroup shown = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(ImageZoomActivity.class, zoom).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, ((ViewPager) shown.getChildAt(0)).getCurrentItem());
        // Id 0 reads the counter view's own text, which shows the second of two images.
        assertEquals("2/2", text(shown.getChildAt(1), 0));
    }

    @Test
    public void messageBarOpensMessagesAndHidesOnReturn() {
        openFeed();
        View bar = feed.getView().findViewById(R.id.ll_msg);
        await(() -> bar.getVisibility() == View.VISIBLE);
        assertEquals("3条新消息", text(bar, R.id.tv_content));
        click(bar);
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(MsgActivity.class.getName(), open.getComponent().getClassName());
        MsgActivity msg = Robolectric.buildActivity(MsgActivity.class, open).setup().get();
        RecyclerView rows = msg.findViewById(R.id.recycler_view);
        await(() -> rows.getAdapter().getItemCount() == 4);
        // Pausing and resuming MainActivity is what hides the bar after the messages were opened.
        controller.pause().resume();
        await(() -> bar.getVisibility() == View.GONE);
    }

    @Test
    public void searchRefusesBlankAndListsMatches() {
        openFeed();
        EditText box = feed.getView().findViewById(R.id.search_tv_search);
        // Spaces alone count as blank, so no search starts.
        box.setText("   ");
        click(feed.getView().findViewById(R.id.tv_search));
        assertEquals("请填写您想筛选的内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The term is trimmed, and two posts match, in the order asserted.
        box.setText(" 医保 ");
        click(feed.getView().findViewById(R.id.tv_search));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchCommunityActivity.class.getName(), open.getComponent().getClassName());
        SearchCommunityActivity search = Robolectric.buildActivity(SearchCommunityActivity.class, open).setup().get();
        DynamicListAdapter found = search.getAdapter();
        await(() -> found.getData().size() == 2);
        assertEquals("城乡居民医保开始缴费", found.getData().get(0).content);
        assertEquals("医保异地备案流程分享", found.getData().get(1).content);

        RecyclerView rows = search.findViewById(R.id.recycler_view);
        // Likes in search results follow the feed's rules: the first tap sends and counts, and the
        // second is refused without a wait.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", text(rows.findViewHolderForAdapterPosition(0).itemView, R.id.tv_like));
        assertTrue(server.store.dynamics.stream().anyMatch(d -> "10".equals(d.id) && d.likes.contains("1001")));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_like).performClick();
        assertEquals("您已经点过赞", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void communityScreenFiltersByItsCommunity() {
        openFeed();
        // The communities page is another fragment of MainActivity, and its first row opens
        // CommunityActivity for that community.
        Fragment f1 = fragment(CommunityF1Fragment.class);
        RecyclerView communities = f1.getView().findViewById(R.id.recycler_view);
        await(() -> communities.findViewHolderForAdapterPosition(0) != null);
        communities.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        CommunityActivity screen = Robolectric.buildActivity(CommunityActivity.class, open).setup().get();
        assertEquals("阳光社区", text(screen.getWindow().getDecorView(), R.id.center_text));
        TabLayout tabs = screen.findViewById(R.id.title_tab_layout);
        FragmentManager fm = screen.getSupportFragmentManager();
        // The all-tags child appears only once its view is created, so the test waits for both its
        // presence and its data.
        await(() -> children(fm, "") != null && children(fm, "").getAdapter().getData().size() > 0);
        assertEquals(5, tabs.getTabCount());
        assertEquals(6, children(fm, "").getAdapter().getData().size());
        // The community screen's request is the latest all-tags dynamicList one, and it carries
        // the community id.
        assertEquals("201", last().get("communityId"));
    }

    @Test
    public void pagingSendsThePageAndRefreshStartsOver() {
        openFeed();
        // The first load asks for page 1 with 10 rows.
        assertEquals("1", last().get("currentResult"));
        assertEquals("10", last().get("showCount"));
        int mark = server.requests.size();
        // Binding row 9 asks for page 2, which brings three more rows, 13 in all.
        row("", 9);
        await(() -> list("").getData().size() == 13);
        assertEquals("[2]", pages(mark));
        // Row 13 is the footer, a bare TextView read with id 0.
        assertEquals("没有更多了", text(row("", 13), 0));

        // parseInt needs every stored id to be numeric; posts 1 to 10 remain.
        server.store.dynamics.removeIf(d -> Integer.parseInt(d.id) > 10);
        ScrollSwipeLayout swipe = child("").getView().findViewById(R.id.swipe_layout);
        row("", 0);
        // The refresh reloads page 1, and the wait ends when 10 rows are back and the indicator is
        // hidden.
        swipe.startRefresh();
        // the refreshing indicator is the swipe layout's front child
        await(() -> list("").getData().size() == 10 && swipe.getChildAt(swipe.getChildCount() - 1).getVisibility() == View.GONE);
        // Page 2 now comes back empty, so the footer follows row 9 and the pages sent read 2, 1,
        // 2.
        row("", 9);
        await(() -> "没有更多了".equals(text(row("", 10), 0)));
        assertEquals("[2, 1, 2]", pages(mark));
        assertEquals(10, list("").getData().size());

        // With no posts left, a refresh empties the list and row 0 becomes the "暂无数据" placeholder.
        server.store.dynamics.clear();
        swipe.startRefresh();
        await(() -> list("").getData().isEmpty());
        assertEquals("暂无数据", text(row("", 0), 0));
    }

    /**
     * Builds a fresh MainActivity on each call, replacing controller, main and feed, and waits
     * until both the all-tags page and the "4" page have data.
     */
    private void openFeed() {
        loginAs("1001");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((ViewPager) main.findViewById(R.id.main_pager)).setCurrentItem(2);
        feed = (CommunityF2Fragment) fragment(CommunityF2Fragment.class);
        await(() -> child("") != null && list("").getData().size() > 0 && list("4").getData().size() > 0);
    }

    private CommunityF2ChlidFragment child(String tag) {
        // Returns null until the child with that tag has a view.
        return children(feed.getChildFragmentManager(), tag);
    }

    private DynamicListAdapter list(String tag) {
        // Throws if the child is not there yet, so callers wait on child first.
        return child(tag).getAdapter();
    }

    /** A row scrolled into view (binding the last data row asks for the next page). */
    private View row(String tag, int position) {
        RecyclerView rv = child(tag).getView().findViewById(R.id.recycler_view);
        rv.scrollToPosition(position);
        // The row must be laid out before findViewHolderForAdapterPosition returns it.
        idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CommunityF2ChlidFragment children(FragmentManager fm, String tag) {
        // requireArguments throws for a matching fragment that was created without arguments.
        return (CommunityF2ChlidFragment) fm.getFragments().stream().filter(f -> f instanceof CommunityF2ChlidFragment
                && f.getView() != null && tag.equals(f.requireArguments().getString("COMMUNITYF2PAGERADAPTER_TAG")))
                .findFirst().orElse(null);
    }

    private Fragment fragment(Class<?> type) {
        // get throws if MainActivity holds no fragment of that type.
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    /** Fields of the "全部" pages' dynamicList requests since the mark. */
    private static List<Map<String, String>> sent(int mark) {
        // Locks the request list while reading it together with requestParams, pairing the entries
        // by index.
        synchronized (server.requests) {
            return IntStream.range(mark, server.requests.size()).filter(i -> server.requests.get(i).endsWith("/dynamicList")
                    && "".equals(server.requestParams.get(i).get("tagId"))).mapToObj(server.requestParams::get).collect(Collectors.toList());
        }
    }

    private static String pages(int mark) {
        // Gives, e.g., "[2, 1, 2]" for page 2, then a refresh to page 1, then page 2 again.
        return sent(mark).stream().map(p -> p.get("currentResult")).collect(Collectors.toList()).toString();
    }

    private static Map<String, String> last() {
        // The most recent all-tags dynamicList request; throws if there is none.
        return sent(0).get(sent(0).size() - 1);
    }

    /** Text of a view by id, or of the view itself for id 0. */
    private static String text(View parent, int id) {
        return ((TextView) (id == 0 ? parent : parent.findViewById(id))).getText().toString();
    }

    /** The like icon's drawable resource. */
    private static int drawableId(View row) {
        // Index 0 is the left drawable, and the shadow reports the resource it was loaded from.
        return shadowOf(((TextView) row.findViewById(R.id.tv_like)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View view) {
        // Advances the clock by a second, so a time-based click guard lets this click through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }
}
