/*
 * Singleton that starts a Baidu location request. Each requestLocation builds a new LocationClient
 * with GPS on, bd09ll coordinates, an 800 ms scan span and address lookup. It registers a
 * LocationCallback, then starts the client and requests a location. The callback stops the client
 * after the first result, so each call delivers one location to the listener.
 */
package tai.mengzhu.circle.names;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import kotlin.jvm.internal.Intrinsics;

import tai.mengzhu.circle.App;

public final class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {}

    public final void requestLocation(LocationListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");

        // Each call gets a fresh client, so separate requests share no client, and each one is
        // stopped by its own callback.
        final LocationClient locationClient = new LocationClient(App.getContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(800);
        // With address lookup on, the delivered BDLocation also carries address details.
        option.setIsNeedAddress(true);
        option.setIgnoreKillProcess(false);
        locationClient.setLocOption(option);

        locationClient.registerLocationListener(new LocationCallback(listener, locationClient));
        locationClient.start();
        // The listener is registered before start, so it is already attached when results begin to
        // arrive.
        locationClient.requestLocation();
    }

    public interface LocationListener {
        void onLocationReceived(BDLocation location);
    }
}
