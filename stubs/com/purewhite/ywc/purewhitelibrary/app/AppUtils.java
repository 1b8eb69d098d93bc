// Stand-in for the purewhite library's AppUtils: the running Application, found without any init call.
package com.purewhite.ywc.purewhitelibrary.app;

import android.app.Application;
import android.content.Context;

public class AppUtils {
    public static Context getContext() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no current application", e);
        }
    }
}
