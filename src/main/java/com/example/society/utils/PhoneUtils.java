/*
 * Reads the device's ANDROID_ID through the app-wide context from AppUtils, giving callers an
 * empty string in place of null or an exception.
 */
package com.example.society.utils;

import android.provider.Settings;

import com.purewhite.ywc.purewhitelibrary.app.AppUtils;

public class PhoneUtils {

    /**
     * The device's ANDROID_ID, or "" when it can't be read.
     */
    public static String getDeviceID() {
        try {
            String id = Settings.Secure.getString(AppUtils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }
}
