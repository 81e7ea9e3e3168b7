/*
 * Looks up a place name with Android's Geocoder in the default locale. getAddress returns the
 * first match, and getLatLng reduces that match to a two-element array. Both return null when
 * there is no match or the lookup throws IOException.
 */
package tai.mengzhu.circle.names;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocoderUtils {

    public static Address getAddress(Context context, String locationName) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // maxResults of 1 asks for at most one candidate, so index 0 is the only one ever
            // read.
            List<Address> addresses = geocoder.getFromLocationName(locationName, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
        } catch (IOException e) {
            // 查询失败时返回 null
        }
        return null;
    }

    // 返回 {纬度, 经度}，找不到地址时返回 null
    public static double[] getLatLng(Context context, String locationName) {
        Address address = getAddress(context, locationName);
        if (address != null) {
            return new double[]{address.getLatitude(), address.getLongitude()};
        }
        return null;
    }
}
