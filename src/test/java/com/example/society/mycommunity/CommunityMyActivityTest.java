/*
 * Tests the "my dynamics" screen for user 1001: paging, pull-to-refresh, deletion by long press
 * and liking. open builds the activity and waits until the adapter holds the given number of rows;
 * the helpers then read adapter data, attached rows and the server's request log. row idles the
 * main looper one second before each lookup so bindings settle and repeated clicks pass the
 * double-click guard.
 */
package com.example.society.mycommunity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.society.R;
import com.example.society.StandInTest;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.fragment.community.f2.child.adapter.DynamicListAdapter;
import com.purewhite.ywc.purewhitelibrary.adapter.swipe.ScrollSwipeLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.stream.Collectors;

import standin.Store;

public class CommunityMyActivityTest extends StandInTest {
    private CommunityMyActivity activity;
    private RecyclerView list;

    private void open(int rows) {
        loginAs("1001");
        activity = Robolectric.buildActivity(CommunityMyActivity.class).setup().get();
        list = activity.findViewById(R.id.recycler_view);
        await(() -> adapter().getData().size() == rows);
    }

    private DynamicListAdapter adapter() {
        return (DynamicListAdapter) list.getAdapter();
    }

    private String ids() {
        // Adapter ids joined with commas, so one assertion checks both content and order.
        return adapter().getData().stream().map(d -> d.id).collect(Collectors.joining(","));
    }

    private android.view.View row(int row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private TextView like(int row) {
        return row(row).findViewById(R.id.tv_like);
    }

    /**
     * Counts exact path matches, unlike the endsWith checks elsewhere.
     */
    private long count(String path) {
        return server.requests.stream().filter(path::equals).count();
    }

    @Test
    public void myDynamicsPageAndLongPressDeletes() {
        // Eight more dynamics for 1001 make 12 with the seeded ones, so the first page of 10 is
        // full and a second page exists.
        for (int i = 101; i <= 108; i++) {
            Store.Dynamic d = new Store.Dynamic();
            d.id = "" + i;
            d.userId = "1001";
            server.store.dynamics.add(d);
        }
        open(10);
        assertEquals("我的动态", ((TextView) activity.findViewById(R.id.center_text)).getText().toString());
        // Scrolling to the last row of page one loads page two, sent with currentResult "2".
        list.scrollToPosition(9);
        await(() -> adapter().getData().size() == 12);
        assertEquals("2", server.requestParams.get(server.requests.lastIndexOf("/dynamicListByUser")).get("currentResult"));
        // Newest first: the added 108 to 101 come before the seeded 11, 8, 5 and 3.
        assertEquals("108,107,106,105,104,103,102,101,11,8,5,3", ids());
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ScrollSwipeLayout) activity.findViewById(R.id.swipe_layout)).startRefresh();
        await(() -> adapter().getData().size() == 10);
        // A long press deletes 108 on the server and removes its row.
        row(0).performLongClick();
        await(() -> adapter().getData().size() == 9);
        assertNull(server.store.dynamic("108"));
        assertEquals("107,106,105,104,103,102,101,11,8", ids());

        // 107 is removed from the store first, so the second delete request fails and the list
        // keeps its rows.
        server.store.dynamics.remove(server.store.dynamic("107"));
        row(0).performLongClick();
        // Two delete requests show this one was sent; the progress dialog must close even though
        // it failed.
        await(() -> count("/deleteDynamic") == 2 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("107,106,105,104,103,102,101,11,8", ids());
    }

    @Test
    public void likeCountsOnceAndAlreadyLikedSendsNothing() {
        open(4);
        // Row 0 is dynamic 11, which starts with one like.
        assertEquals("1", like(0).getText().toString());
        like(0).performClick();
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        await(() -> "2".equals(like(0).getText().toString()));
        // 1001 is appended after the existing 1002.
        assertEquals("[1002, 1001]", server.store.dynamic("11").likes.toString());

        like(0).performClick();
        // The second like is refused locally: the toast appears at once and add_count stays at one
        // request.
        assertEquals("您已经点过赞", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, count("/add_count"));
        assertEquals("2", like(0).getText().toString());
    }
}
