// Stand-in for the purewhite library's SpUtils: the SharedPreferences file "society".
package com.purewhite.ywc.purewhitelibrary.config.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class SpUtils {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SpUtils(boolean edit) {
        preferences = AppUtils.getContext().getSharedPreferences("society", Context.MODE_PRIVATE);
        if (edit) {
            editor = preferences.edit();
        }
    }

    public static SpUtils builder(boolean edit) {
        return new SpUtils(edit);
    }

    /** Stores String.valueOf(value); a null value removes the key. */
    public SpUtils put(String key, Object value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        return this;
    }

    /** Commits the edits (the app always asks for commit). */
    public void build(boolean commit) {
        editor.commit();
    }

    /** The stored value; "" when absent. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
