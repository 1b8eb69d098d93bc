// Stand-in for the purewhite library's ToastUtils: plain android.widget.Toast.
package com.purewhite.ywc.purewhitelibrary.config;

import android.widget.Toast;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class ToastUtils {
    public static void show(String msg) {
        Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /** duration, width and height are not used. */
    public static void show(String msg, int duration, int gravity, int width, int height) {
        Toast toast = Toast.makeText(AppUtils.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
