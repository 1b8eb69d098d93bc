// Stand-in for Baidu location's LocationClient, over Android's LocationManager and Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * start() reports one BDLocation to the listeners on the main looper:
 * the newest last-known fix of the GPS or network provider; without one, a single update from an
 * enabled provider, waited for up to TIME_OUT ms; otherwise a BDLocation of type 167.
 * Place names come from Geocoder when it has them. The option is ignored: no periodic fixes.
 */
public class LocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private static final int TIME_OUT = 10000;
    private boolean started;
    private int request;
    private LocationListener pending;

    public LocationClient(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (!started) {
            started = true;
            locate();
        }
    }

    public void stop() {
        started = false;
        cancel();
    }

    private void cancel() {
        request++;
        handler.removeCallbacksAndMessages(null);
        if (pending != null) {
            LocationManager manager = manager();
            if (manager != null) {
                manager.removeUpdates(pending);
            }
            pending = null;
        }
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private void locate() {
        cancel();
        final int id = request;
        LocationManager manager = manager();
        if (manager == null) {
            post(id, null);
            return;
        }
        Location best = null;
        String live = null;
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        for (String provider : providers) {
            try {
                if (!manager.getAllProviders().contains(provider)) {
                    continue;
                }
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
                if (live == null && manager.isProviderEnabled(provider)) {
                    live = provider;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        if (best != null || live == null) {
            post(id, best);
            return;
        }
        pending = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                pending = null;
                handler.removeCallbacksAndMessages(null);
                post(id, location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            manager.requestSingleUpdate(live, pending, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            pending = null;
            post(id, null);
            return;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (id == request && pending != null) {
                    manager().removeUpdates(pending);
                    pending = null;
                    report(null);
                }
            }
        }, TIME_OUT);
    }

    private void post(final int id, final Location location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (id == request) {
                    report(location);
                }
            }
        });
    }

    private void report(Location location) {
        BDLocation result = new BDLocation();
        if (location != null) {
            result.setLocType(LocationManager.GPS_PROVIDER.equals(location.getProvider())
                    ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation);
            // These are Android's WGS-84 coordinates, passed on as given; unlike the Baidu SDK,
            // this stub does no conversion to the coordinate type set on the option.
            result.setLatitude(location.getLatitude());
            result.setLongitude(location.getLongitude());
            name(result);
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(result);
        }
    }

    @SuppressWarnings("deprecation")
    private void name(BDLocation result) {
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.getDefault())
                    .getFromLocation(result.getLatitude(), result.getLongitude(), 1);
            if (found == null || found.isEmpty()) {
                return;
            }
            Address a = found.get(0);
            result.setProvince(a.getAdminArea());
            result.setCity(a.getLocality() != null ? a.getLocality() : a.getSubAdminArea());
            result.setDistrict(a.getSubLocality() != null ? a.getSubLocality() : a.getSubAdminArea());
        } catch (IOException | IllegalArgumentException ignored) {
        }
    }
}
