package com.example.society.utils;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.Arrays;

/**
 * One location client per service. The client is made on first use, so the service may be
 * constructed before its context is ready (e.g. in an activity's field initializer).
 */
public class LocationService {

    private static LocationClientOption locationOption;

    private final Context context;
    private LocationClient client;

    public LocationService(Context context) {
        this.context = context;
    }

    private LocationClient client() {
        if (client == null) {
            client = new LocationClient(context.getApplicationContext());
        }
        return client;
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client().registerLocationListener(listener);
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (client != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * The option every service's next start() uses.
     */
    public static void setLocationOption(LocationClientOption option) {
        locationOption = option;
    }

    /**
     * High accuracy, bd09ll coordinates, one fix per start, with the address (district).
     */
    public LocationClientOption getDefaultLocationClientOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        return option;
    }

    public void start() {
        LocationClient c = client();
        c.setLocOption(locationOption != null ? locationOption : getDefaultLocationClientOption());
        c.start();
    }

    public void stop() {
        if (client != null) {
            client.stop();
        }
    }

    /**
     * Whether the result is a fix (GPS, network, offline or cached), not an error type.
     */
    public static boolean isFix(BDLocation location) {
        return location != null && Arrays.asList(BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation,
                BDLocation.TypeOffLineLocation, BDLocation.TypeCacheLocation).contains(location.getLocType());
    }
}
