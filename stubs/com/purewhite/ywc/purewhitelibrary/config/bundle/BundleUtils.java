// Stand-in for the purewhite library's Bundle builder.
package com.purewhite.ywc.purewhitelibrary.config.bundle;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class BundleUtils {
    private final Bundle bundle = new Bundle();

    public static BundleUtils buidler() {
        return new BundleUtils();
    }

    /**
     * String, Integer, Long, Boolean, Double, Float, Parcelable and Serializable values keep
     * their type; null is stored as a null String; anything else as its String.valueOf.
     */
    public BundleUtils put(String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
        return this;
    }

    public Bundle build() {
        return bundle;
    }
}
