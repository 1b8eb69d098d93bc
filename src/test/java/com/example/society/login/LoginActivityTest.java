/*
 * Drives the login screen and the screens it opens (main, register, agreement pages) through
 * Robolectric, checking views, toasts, saved preferences and the requests recorded by the server
 * fixture. A successful login or registration is judged by the MainActivity intent it starts and
 * by the id saved under "UserId" and contained in "UserDatadata". Each started intent is read from
 * the shadow and used to build the next activity, which carries one screen's output into the next.
 * The click helper idles the main looper one second so repeated taps pass the double-click guard.
 */
package com.example.society.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.society.R;
import com.example.society.StandInTest;
import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;
import com.purewhite.ywc.purewhitelibrary.config.share.SpUtils;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;

import android.webkit.WebView;

import com.example.society.ui.activity.login.res.RegisterActivity;
import com.example.society.ui.activity.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends StandInTest {

    @Test
    public void launcherShowsTheLoginForm() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", ((android.widget.TextView) activity.findViewById(R.id.center_text)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_phonenumber).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.et_login_password).getVisibility());
    }

    @Test
    public void loginOpensTheMainScreen() {
        // Phone 13800000001 with password 123456 and the agreement box checked logs in as user
        // 1001.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.et_login_phonenumber)).setText("13800000001");
        ((android.widget.EditText) activity.findViewById(R.id.et_login_password)).setText("123456");
        ((android.widget.CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.tv_denglu).performClick();
        // Login finishes asynchronously, so the test waits for the activity to finish itself
        // before reading the started intent.
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", SpUtils.builder(false).getString("UserId"));
        // The saved user data is only checked to contain the id.
        assertTrue(SpUtils.builder(false).getString("UserDatadata").contains("1001"));
    }

    @Test
    public void registerReturnsToTheMainScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_zhuce).performClick();
        // Register is opened for a result with extra "login" set to 2.
        Intent open = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(2, open.getIntExtra("login", 0));
        // Built from the same intent so RegisterActivity sees that extra.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, open).setup().get();
        ((EditText) register.findViewById(R.id.et_phone)).setText("13700000009");
        ((EditText) register.findViewById(R.id.et_password)).setText("pass99");
        ((EditText) register.findViewById(R.id.et_repassword)).setText("pass99");
        register.findViewById(R.id.tv_submit).performClick();
        await(register::isFinishing);
        // Register finishes with result code 200, which the login screen treats as success below.
        assertEquals(200, shadowOf(register).getResultCode());
        // The new user's id is assigned by the store and found by phone and password; get throws
        // if registration stored no such user.
        String id = server.store.users.stream().filter(u -> "13700000009".equals(u.phone) && "pass99".equals(u.password)).findFirst().get().id;
        assertEquals(id, SpUtils.builder(false).getString("UserId"));
        assertTrue(SpUtils.builder(false).getString("UserDatadata").contains(id));
        // Delivering result 200 back to the login screen makes it start MainActivity and finish.
        shadowOf(login).receiveResult(open, 200, null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void refusedInputSendsNoRequestAndWrongPasswordShowsTheServerMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.et_login_phonenumber);
        EditText password = activity.findViewById(R.id.et_login_password);
        phone.setText("13800000001");
        password.setText("123456");
        click(activity, R.id.tv_denglu);
        // Checks run in order: an unchecked agreement is refused first, then a ten-digit phone,
        // then an empty password.
        assertEquals("请勾选用户服务协议和隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        phone.setText("1380000000");
        click(activity, R.id.tv_denglu);
        assertEquals("请您确认输入的手机号和密码是否正确", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000001");
        password.setText("");
        click(activity, R.id.tv_denglu);
        assertEquals("请您确认输入的手机号和密码是否正确", ShadowToast.getTextOfLatestToast());
        // All three refusals are local, so the server recorded no request.
        assertTrue(server.requests.isEmpty());

        // The eye icon toggles the password field: the first tap shows the text, the second hides
        // it again.
        click(activity, R.id.img_pwdshow);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        click(activity, R.id.img_pwdshow);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());

        // A wrong password does reach the server; its message is toasted and the activity stays
        // open.
        password.setText("wrong");
        click(activity, R.id.tv_denglu);
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void agreementLinksShowTheServedPages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each row holds the "web" extra value, the expected page title and the path under
        // server.url.
        String[][] links = {{"1", "用户服务协议", "agreement"}, {"2", "隐私政策", "privacy"}};
        for (String[] link : links) {
            // Extra "1" comes from tv_xieyi and "2" from tv_agreement.
            click(login, "1".equals(link[0]) ? R.id.tv_xieyi : R.id.tv_agreement);
            Intent open = shadowOf(login).getNextStartedActivity();
            assertEquals(link[0], open.getStringExtra("web"));
            WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
            assertEquals(link[1], ((android.widget.TextView) web.findViewById(R.id.center_text)).getText().toString());
            String url = shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl();
            assertEquals(server.url + link[2], url);
            // The URL is actually fetched from the fixture server to check that the served page
            // contains the title.
            try (java.io.InputStream page = new java.net.URL(url).openStream()) {
                assertTrue(new String(page.readAllBytes(), "UTF-8").contains(link[1]));
            }
        }
    }

    /** Taps a view past the double-click guard. */
    private static void click(LoginActivity activity, int id) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }
}
