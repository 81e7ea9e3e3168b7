package tai.mengzhu.circle.names;

import com.baidu.location.c_2;
import com.baidu.location.g_2;
import com.baidu.location.h_2;

import g.x.d.j;

import tai.mengzhu.circle.App;

public final class LocationHelper {
    public static final LocationHelper INSTANCE = new LocationHelper();

    private LocationHelper() {}

    public final void requestLocation(LocationListener listener) {
        j.e(listener, "listener");

        // A new client is made per request and stopped by the callback after the first fix, so
        // each call yields one location.
        final g_2 locationClient = new g_2(App.getContext());
        h_2 option = new h_2();
        option.n(true);
        option.j("bd09ll");
        option.o(800);
        option.l(true);
        option.k(false);
        locationClient.o0(option);

        // The callback must be registered before the client starts, or the first result could be
        // missed.
        locationClient.j0(new LocationCallback(listener, locationClient));
        locationClient.p0();
        locationClient.l0();
    }

    public interface LocationListener {
        void onLocationReceived(c_2 location);
    }
}
