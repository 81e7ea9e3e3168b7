// Stand-in for LocationClient of the Baidu location SDK (a device and a service), which no
// registry here serves. Its fix comes from the Android host: the newest last known location of
// LocationManager, turned into province, city and district by android.location.Geocoder.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        // This only sets a flag, and listeners hear nothing until requestLocation, unlike the
        // Baidu SDK, whose start begins locating and reports a fix.
        started = true;
    }

    public void stop() {
        started = false;
    }

    /**
     * Looks the fix up off the main thread and hands it to every listener on the main thread,
     * while the client is started.
     */
    public void requestLocation() {
        new Thread(() -> {
            BDLocation location = locate();
            new Handler(Looper.getMainLooper()).post(() -> {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(location);
                    }
                }
            });
        }).start();
    }

    private BDLocation locate() {
        Location newest = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            if (newest != null && option.isNeedAddress) {
                List<Address> addresses = new Geocoder(context, Locale.CHINA).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    return new BDLocation(address.getAdminArea(), address.getLocality(), address.getSubLocality());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new BDLocation(null, null, null);
    }
}
