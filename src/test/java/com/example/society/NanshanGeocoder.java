/*
 * A Robolectric shadow that makes Geocoder report itself present and answer every reverse lookup
 * with one fixed address, whatever the coordinates or max count.
 */
package com.example.society;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Every new Geocoder answers 广东省/深圳市/南山区 (Robolectric's own shadow is per instance). */
@Implements(Geocoder.class)
public class NanshanGeocoder {
    /**
     * Code that checks Geocoder.isPresent() before geocoding goes on to the lookup under this
     * shadow.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int max) {
        // A new Address is built on each call, so one caller's changes never reach another.
        Address a = new Address(Locale.CHINA);
        a.setAdminArea("广东省");
        a.setLocality("深圳市");
        a.setSubLocality("南山区");
        return Collections.singletonList(a);
    }
}
