package tai.mengzhu.circle.names;

import com.baidu.location.b;
import com.baidu.location.c_2;
import com.baidu.location.g_2;

import g.x.d.j;

public final class LocationCallback extends b {

    final LocationHelper.LocationListener listener;
    final g_2 locationClient;

    LocationCallback(LocationHelper.LocationListener listener, g_2 locationClient) {
        this.listener = listener;
        this.locationClient = locationClient;
    }

    /**
     * Forwards the location, then stops the client, so the listener is called once per request.
     */
    @Override
    public void d(c_2 location) {
        j.e(location, "location");

        listener.onLocationReceived(location);

        locationClient.q0();
    }
}
