/*
 * Tests the home page inside MainActivity against the server fixture from the base class, with a
 * fixed GPS fix and the NanshanGeocoder shadow so the page resolves to one district. Each test
 * logs in a user, builds MainActivity, then reads the fragment's whole text tree through screen
 * and asserts on visible text, toasts, saved preferences and the requests the server recorded. The
 * helpers share the home field, which open must set before screen, text or likeOf can be used.
 * Taps first idle the main looper one second so the app's double-click guard lets them through.
 */
package com.example.society.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.example.society.R;
import com.example.society.NanshanGeocoder;
import com.example.society.StandInTest;
import com.example.society.ui.activity.certification.CertificateActivity;
import com.example.society.ui.activity.home.gongshangshenhe.list.InductrialInjuryAuditListActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.example.society.ui.activity.my.community.CommunityMyActivity;
import com.example.society.ui.fragment.home.HomeFragment;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The home page in MainActivity, located in 广东省/深圳市/南山区 (seed: 440305 "南山社保服务"). */
@Config(shadows = NanshanGeocoder.class, qualifiers = "h4000dp")
public class HomeFragmentTest extends StandInTest {

    /**
     * Set by open; every view helper reads through it, so calling one before open throws
     * NullPointerException.
     */
    private HomeFragment home;

    /**
     * Runs before each test: grants fine location, enables GPS and gives it a last known fix, so
     * the fragment has coordinates for the shadow geocoder to turn into a place.
     */
    @Before
    public void fixLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(22.53);
        fix.setLongitude(113.93);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void homePageShowsPlaceBannersDynamicsAndCount() {
        loginAs("1001");
        MainActivity activity = open();
        see("南山社保服务", "张三  已认证", "社保卡申领指南", "医保电子凭证", "有人一起参加周末的义诊活动吗", "3条新消息");
        // The district code is saved under "columnlistall" once the place matches a dictionary
        // entry; the test that removes that entry expects an empty string here instead.
        assertEquals("440305", SpUtils.builder(false).getString("columnlistall"));
        Map<String, String> dict = params("getDict");
        // The geocoded province, city and district are joined with slashes so one assertion checks
        // all three getDict fields.
        assertEquals("广东省/深圳市/南山区", dict.get("province") + "/" + dict.get("city") + "/" + dict.get("district"));
        // The message request carries the same district code as TOWN_ID.
        assertEquals("440305", params("messageListUp").get("TOWN_ID"));
        assertFalse("page 1 holds the 10 newest", screen().contains("养老保险缴费年限怎么查？"));

        // Parallel arrays: entries[i] must start screens[i]; getNextStartedActivity consumes each
        // intent, so every pass sees only the activity its own click started.
        int[] entries = {R.id.tv_certificate, R.id.tv_injury, R.id.tv_my};
        Class<?>[] screens = {CertificateActivity.class, InductrialInjuryAuditListActivity.class, CommunityMyActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(text(entries[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void placeWithoutDictionaryShowsTheFixedName() {
        // Without the dictionary entry for 440305 the page falls back to its fixed name, and
        // neither showRound nor messageListUp may be requested.
        server.store.dicts.removeIf(d -> "440305".equals(d.id));
        loginAs("1001");
        open();
        see("示例社区");
        assertEquals("", SpUtils.builder(false).getString("columnlistall"));
        // Requests are recorded as paths, so endsWith matches the endpoint name.
        assertFalse(server.requests.stream().anyMatch(p -> p.endsWith("showRound") || p.endsWith("messageListUp")));
    }

    @Test
    public void refusedNewsAndUnknownUserToastTheServerMessages() {
        // No news for the district and an unknown user 9999: the banner and place name still load,
        // while both server refusals surface as toasts.
        server.store.news.removeIf(n -> "440305".equals(n.townId));
        loginAs("9999");
        open();
        see("南山社保服务", "社保卡申领指南");
        // showedToast searches every toast shown so far, so both messages pass whichever came
        // last.
        await(() -> ShadowToast.showedToast("该地区暂无新闻") && ShadowToast.showedToast("用户不存在"));
        // The news header keeps its default text and the status line stays empty when the user
        // lookup fails.
        assertEquals("社区新闻", text(R.id.tv_news).getText().toString());
        assertEquals("", text(R.id.tv_status).getText().toString());
    }

    @Test
    public void likeRefreshesTheDynamics() {
        loginAs("1001");
        open();
        see("招聘会下周三在文化广场举办");
        TextView like = likeOf("招聘会下周三在文化广场举办");
        // The row for dynamic id 12 starts with no likes.
        assertEquals("点赞 0", like.getText().toString());
        click(like);
        await(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        // The store confirms user 1001 was added to the likes of dynamic 12.
        assertTrue(server.store.dynamics.stream().anyMatch(d -> "12".equals(d.id) && d.likes.contains("1001")));
        // The row is looked up again because the list reloads after a like and the old TextView
        // may no longer show this dynamic.
        await(() -> "已赞 1".contentEquals(likeOf("招聘会下周三在文化广场举办").getText()));

        // Request count before the second tap, so only the requests it causes are checked below.
        int requests = server.requests.size();
        click(likeOf("有人一起参加周末的义诊活动吗"));
        // The server refuses a like this user already gave; that refusal must not trigger a
        // dynamicList reload.
        await(() -> "您已经点过赞".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse("a refused like reloads nothing", server.requests.subList(requests, server.requests.size())
                .stream().anyMatch(p -> p.endsWith("dynamicList")));
    }

    private MainActivity open() {
        // setup drives the activity through create, start and resume; findFirst().get() throws
        // NoSuchElementException if no HomeFragment was attached.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        return activity;
    }

    /** Waits until every text is on the home page. */
    private void see(String... texts) {
        try {
            await(() -> {
                String screen = screen();
                for (String t : texts) if (!screen.contains(t)) return false;
                return true;
            });
        } catch (AssertionError e) {
            // Rethrows with the expected texts and the rendered text, so a failure shows what was
            // actually on the page.
            throw new AssertionError("expected " + String.join(", ", texts) + " on: " + screen());
        }
    }

    /**
     * Text of every TextView in the fragment in depth-first order, each followed by '|'; two
     * TextViews "A" and "B" give "A|B|".
     */
    private String screen() {
        StringBuilder out = new StringBuilder();
        collect(home.getView(), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private TextView text(int id) {
        return home.getView().findViewById(id);
    }

    /**
     * Only rows attached to the RecyclerView are scanned; the class's h4000dp qualifier gives a
     * tall screen so a whole page of rows is laid out.
     */
    private TextView likeOf(String content) {
        ViewGroup list = home.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView c = list.getChildAt(i).findViewById(R.id.tv_content);
            if (c != null && content.contentEquals(c.getText())) return list.getChildAt(i).findViewById(R.id.tv_like);
        }
        throw new AssertionError("no row " + content + " on: " + screen());
    }

    /**
     * Returns the parameters of the first request whose path ends with name; requests and
     * requestParams are indexed in step.
     */
    private Map<String, String> params(String name) {
        for (int i = 0; i < server.requests.size(); i++) {
            if (server.requests.get(i).endsWith(name)) return server.requestParams.get(i);
        }
        throw new AssertionError("no request " + name + " in " + server.requests);
    }

    /** Taps past ClickUtils' 500 ms double-click guard. */
    private static void click(View v) {
        // One second of main-looper time passes before the click, beyond the 500 ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
    }
}
