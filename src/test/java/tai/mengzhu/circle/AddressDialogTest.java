/*
 * Robolectric tests of AddressDialog opened on MainActivity, with the geocoder shadowed by
 * HostGeocoder so each test can set its answer. open() shows the dialog and waits for the wheels
 * to fill, since that happens after show. The listener writes each callback into results as a
 * string, so a test checks all callbacks with one list comparison. The tests cover the default
 * selection with confirm, confirm before loading, changing the province, locating from a simulated
 * fix, and a denied permission request.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;

import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.apwsmi.dkeo.ow.R;

import tai.mengzhu.circle.activty.MainActivity;
import tai.mengzhu.circle.address.AddressDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostGeocoder.class)
public class AddressDialogTest {
    /**
     * Callbacks in order of arrival: "cancel", or the province, city and county names joined by
     * spaces.
     */
    private final List<String> results = new ArrayList<>();
    private MainActivity activity;
    private AddressDialog dialog;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        dialog = new AddressDialog(activity);
        dialog.setListener(new AddressDialog.AddressSelectListener() {
            @Override
            public void onCancel() {
                results.add("cancel");
            }

            @Override
            public void onAddressSelected(ProvinceEntity province, CityEntity city, CountyEntity area) {
                results.add(province.getName() + " " + city.getName() + " " + area.getName());
            }
        });
        dialog.show();
        // An item on the third wheel means all three wheels are filled; no test reads the wheels
        // before this.
        TestSupport.waitUntil(() -> wheels().getThirdWheelView().getCurrentItem() != null);
    }

    private LinkageWheelLayout wheels() {
        return dialog.findViewById(R.id.wheelLayout);
    }

    private static String current(WheelView wheel) {
        return ((AddressEntity) wheel.getCurrentItem()).getName();
    }

    @Test
    public void wheelsStartAtBeijingAndConfirmHandsThemOn() {
        // The default selection is the Beijing entries. Confirm must hand exactly these three to
        // onAddressSelected, once, and dismiss the dialog.
        assertEquals("北京市", current(wheels().getFirstWheelView()));
        assertEquals("北京市", current(wheels().getSecondWheelView()));
        assertEquals("东城区", current(wheels().getThirdWheelView()));

        dialog.findViewById(R.id.confirmButton).performClick();

        assertEquals(Arrays.asList("北京市 北京市 东城区"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void confirmBeforeTheWheelsLoadKeepsTheDialogOpen() {
        // Confirm is clicked right after show(), before this dialog's wheels have loaded; the
        // dialog must stay open.
        AddressDialog early = new AddressDialog(activity);
        early.show();

        early.findViewById(R.id.confirmButton).performClick();

        assertTrue(early.isShowing());
        assertTrue(results.isEmpty());
    }

    @Test
    public void choosingAProvinceRefillsCityAndCounty() {
        // Moves the province wheel to index 3. The true argument reports the change the way a user
        // scroll would, so the linkage refills city and county.
        WheelView provinces = wheels().getFirstWheelView();
        // what NumberPicker does when the user scrolls it to a value
        ReflectionHelpers.callInstanceMethod(provinces, "setValueInternal",
                ClassParameter.from(int.class, 3), ClassParameter.from(boolean.class, true));

        assertEquals("广东省", current(provinces));
        // The city wheel is rebuilt for the new province with 21 entries, and the first city and
        // its first county are selected.
        assertEquals(21, wheels().getSecondWheelView().getData().size());
        assertEquals("广州市", current(wheels().getSecondWheelView()));
        assertEquals("荔湾区", current(wheels().getThirdWheelView()));

        // Cancel reports once, gives no address and dismisses the dialog.
        dialog.findViewById(R.id.cancelButton).performClick();
        assertEquals(Arrays.asList("cancel"), results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void locateSelectsTheGeocodedPlaceOfTheHostLocation() {
        // Both location permissions are granted first, so the locate button goes on to the
        // location lookup and does not ask for permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(23.13);
        location.setLongitude(113.36);
        location.setTime(System.currentTimeMillis());
        // Supplies the fix whose coordinates go to the shadowed geocoder; its answer is set just
        // below to one address.
        shadowOf(manager).simulateLocation(location);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea("广东省");
        address.setLocality("广州市");
        address.setSubLocality("天河区");
        // The wheels are expected to select the admin area, locality and sub-locality by name.
        HostGeocoder.answer = Collections.singletonList(address);

        dialog.findViewById(R.id.locateButton).performClick();
        // Locating runs asynchronously, so the test waits until the county wheel reaches the
        // geocoded sub-locality.
        TestSupport.waitUntil(() -> current(wheels().getThirdWheelView()).equals("天河区"));

        assertEquals("广东省", current(wheels().getFirstWheelView()));
        assertEquals("广州市", current(wheels().getSecondWheelView()));
        // The loading tip shown while locating must be gone once the place is selected.
        assertFalse(TestSupport.shownDialog(QMUITipDialog.class).isShowing());
    }

    @Test
    public void refusedPermissionRequestsNoFix() {
        // No permission is granted here, so the click asks for location permissions. The denial is
        // then fed through the activity, the same route the system's answer takes.
        dialog.findViewById(R.id.locateButton).performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // Runs the main thread's queued work so that every reaction to the denial has happened
        // before the checks.
        shadowOf(activity.getMainLooper()).idle();

        // No loading tip may have been shown at any point, and the province wheel keeps its
        // default.
        for (Object shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof QMUITipDialog);
        }
        assertEquals("北京市", current(wheels().getFirstWheelView()));
    }
}
