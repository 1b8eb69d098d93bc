// Stand-in for the purewhite library's double-click guard.
package com.purewhite.ywc.purewhitelibrary.config.click;

import android.os.SystemClock;
import android.view.View;

import java.lang.ref.WeakReference;

public class ClickUtils {
    private static final long INTERVAL = 500;
    private static WeakReference<View> lastView = new WeakReference<>(null);
    private static long lastTime;

    /**
     * false for a second click on the same view within INTERVAL ms (SystemClock.uptimeMillis,
     * which Robolectric's clock drives).
     */
    public static synchronized boolean clickable(View view) {
        long now = SystemClock.uptimeMillis();
        if (view != null && lastView.get() == view && now - lastTime < INTERVAL) {
            return false;
        }
        lastView = new WeakReference<>(view);
        lastTime = now;
        return true;
    }
}
