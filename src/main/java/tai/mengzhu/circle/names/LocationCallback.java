/*
 * One-shot location listener. The first BDLocation delivered is passed to the LocationHelper
 * listener, and then the client this callback was registered on is stopped, so repeated scans end
 * after one result.
 */
package tai.mengzhu.circle.names;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCallback extends BDAbstractLocationListener {

    final LocationHelper.LocationListener listener;
    final LocationClient locationClient;

    LocationCallback(LocationHelper.LocationListener listener, LocationClient locationClient) {
        this.listener = listener;
        this.locationClient = locationClient;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        Intrinsics.checkNotNullParameter(location, "location");

        listener.onLocationReceived(location);

        // Stopping the client here ends the 800 ms repeating scan that LocationHelper sets up.
        locationClient.stop();
    }
}
