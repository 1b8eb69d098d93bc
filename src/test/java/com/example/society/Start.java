/*
 * Drives the app inside Robolectric. It starts the local test server, launches LoginActivity,
 * optionally fills and submits the login form from system properties, follows any started activity
 * into MainActivity, then prints every visible text and saves a PNG of the window.
 */
package com.example.society;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.society.ui.activity.login.LoginActivity;
import com.example.society.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.StandInServer;

/**
 * The app's start under its host (README): the server stand-in, then the manifest's launcher,
 * printing the screen's texts and saving target/screen.png. With -Dphone and -Dpassword it logs
 * in first and shows the screen that follows. Excluded from the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.println("server stand-in at " + StandInServer.start(0).url);
        // setup() runs create, start, resume and visible, so the window has a measured size for
        // the drawing below.
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String phone = System.getProperty("phone");
        // Without -Dphone, the login screen itself is printed and saved.
        if (phone != null) {
            // Logs in as a person would: fields, the agreement box, then "登录".
            ((EditText) activity.findViewById(R.id.et_login_phonenumber)).setText(phone);
            ((EditText) activity.findViewById(R.id.et_login_password)).setText(System.getProperty("password", ""));
            ((CheckBox) activity.findViewById(R.id.checkbox)).setChecked(true);
            activity.findViewById(R.id.tv_denglu).performClick();
            // Login replies arrive on network threads, so the main looper is idled for three
            // seconds to run their callbacks.
            idle(3000);
            // Prints null when no toast was shown.
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            // Only a started activity leads on; when none started, the login screen is what gets
            // printed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                // Built from the captured intent, so MainActivity receives the extras that login
                // put in it.
                activity = Robolectric.buildActivity(MainActivity.class, next).setup().get();
                idle(3000);
            }
        }
        View root = activity.getWindow().getDecorView();
        print(root);
        // The class's NATIVE graphics mode is what makes this drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target/ must already exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to target/screen.png");
    }

    private static void idle(long millis) throws InterruptedException {
        // Sleeps 20 ms between idles, so background threads can post work in the meantime.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // Views that are INVISIBLE or GONE are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // Text wins over hint; an empty field with a hint prints the hint.
            if (text.length() > 0 || hint != null) {
                System.out.println("[" + (text.length() > 0 ? text : hint) + "]");
            }
        }
        // Walks depth first in child order, so the output follows the layout's order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
