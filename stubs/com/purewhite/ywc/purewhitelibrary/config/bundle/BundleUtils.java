// Stand-in for the purewhite library's Bundle builder.
package com.purewhite.ywc.purewhitelibrary.config.bundle;

import android.os.Bundle;

public class BundleUtils {
    private final Bundle bundle = new Bundle();

    public static BundleUtils buidler() {
        return new BundleUtils();
    }

    /** Integer values keep their type; anything else (the app passes Strings) is put as a String. */
    public BundleUtils put(String key, Object value) {
        if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else {
            bundle.putString(key, (String) value);
        }
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
