// Stand-in for the purewhite library's SpUtils: the SharedPreferences file "society".
package com.purewhite.ywc.purewhitelibrary.config.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class SpUtils {
    public static final String NAME = "society";
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    private SpUtils(boolean edit) {
        preferences = AppUtils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
        if (edit) {
            editor = preferences.edit();
        }
    }

    public static SpUtils builder(boolean edit) {
        return new SpUtils(edit);
    }

    /**
     * Integer, Long, Float and Boolean keep their type; anything else (Double included) is
     * stored as its String.valueOf. A null value removes the key.
     */
    public SpUtils put(String key, Object value) {
        if (editor == null) {
            editor = preferences.edit();
        }
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        return this;
    }

    /** commit true writes at once (commit), false in the background (apply). */
    public void build(boolean commit) {
        if (editor == null) {
            return;
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }

    /** The stored value as text, whatever its type; "" when absent. */
    public String getString(String key) {
        Object value = preferences.getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }
}
