package tai.mengzhu.circle;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * The host's geocoder for a test: every lookup by place or by name answers the addresses the test
 * set (null for none).
 */
@Implements(Geocoder.class)
public class HostGeocoder {
    /**
     * Static so a test can set it before the lookup runs; it keeps its value for later tests until
     * set again.
     */
    public static List<Address> answer;

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        return answer;
    }

    @Implementation
    protected List<Address> getFromLocationName(String locationName, int maxResults) {
        return answer;
    }
}
