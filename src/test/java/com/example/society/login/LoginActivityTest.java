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
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.widget.EditText) activity.findViewById(R.id.et_login_phonenumber)).setText("13800000001");
        ((android.widget.EditText) activity.findViewById(R.id.et_login_password)).setText("123456");
        ((android.widget.CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
        activity.findViewById(R.id.tv_denglu).performClick();
        await(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", SpUtils.builder(false).getString("UserId"));
        assertTrue(SpUtils.builder(false).getString("UserDatadata").contains("1001"));
    }
}
