/*
 * Robolectric tests of the live-location screen: its permission request, the choice of the newest
 * last known fix across providers, and the address found for that fix. setUp takes the
 * ShadowLocationManager, and lastFix enables a provider and gives it a fixed location and time.
 * PlacesGeocoder, installed through @Config, replaces Geocoder.getFromLocation with a lookup in a
 * static map keyed by coordinates, and the map is cleared before each test. Each test seeds fixes
 * and places before building the activity, because the screen reads them while it is set up.
 */
package com.privirex.callernameandlocation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.privirex.callernameandlocation.Activity.ActivityLocationDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/** Live location: permission, the newest last known fix, and its address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LiveLocationTest.PlacesGeocoder.class)
public class LiveLocationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        TestSupport.resetAppStatics();
        // The map is static and outlives a test, so it is cleared so that places from one test
        // never answer another.
        PlacesGeocoder.places.clear();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * Enables the provider and sets its last fix. The time is what lets the screen pick the newest
     * fix among providers.
     */
    private void lastFix(String provider, double latitude, double longitude, long time) {
        Location location = new Location(provider);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        locations.setProviderEnabled(provider, true);
        locations.setLastKnownLocation(provider, location);
    }

    /**
     * The screen makes its own Geocoder, which Robolectric's ShadowGeocoder cannot be given an
     * answer for (its result is per instance); this one answers every Geocoder with the place at
     * exactly the asked coordinates.
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Keyed by Java's double-to-string form of latitude, a comma, then longitude. For example,
         * 28.6139 and 77.209 give "28.6139,77.209", so the screen must pass exactly those doubles
         * to get a match.
         */
        static final Map<String, String> places = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            String line = places.get(latitude + "," + longitude);
            // Coordinates with no entry give an empty list, not null.
            if (line == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            address.setAddressLine(0, line);
            return Collections.singletonList(address);
        }
    }

    private static String text(ActivityLocationDetails activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void asksForLocationThenShowsTheFixAndItsAddress() {
        lastFix(LocationManager.GPS_PROVIDER, 28.6139, 77.209, 1_000);
        PlacesGeocoder.places.put("28.6139,77.209", "Janpath, New Delhi");
        ActivityLocationDetails activity = Robolectric.buildActivity(ActivityLocationDetails.class).setup().get();

        // Without the permission, building the screen requests fine location and nothing else, and
        // the latitude stays empty.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        assertEquals("", text(activity, R.id.txtLatitude));

        // Grants the permission in the application shadow before sending the result, so a later
        // permission check agrees with the granted result passed in.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The coordinates are shown in the double's string form, so 28.6139 appears unchanged.
        assertEquals("28.6139", text(activity, R.id.txtLatitude));
        assertEquals("77.209", text(activity, R.id.txtLongitude));
        assertEquals("Janpath, New Delhi", text(activity, R.id.txtAddress));
    }

    @Test
    public void deniedPermissionSaysSoAndShowsNoFix() {
        lastFix(LocationManager.GPS_PROVIDER, 28.6139, 77.209, 1_000);
        ActivityLocationDetails activity = Robolectric.buildActivity(ActivityLocationDetails.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A denied result puts the denied message in the address field and shows no coordinates.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.location_permission_denied), text(activity, R.id.txtAddress));
        assertEquals("", text(activity, R.id.txtLatitude));
    }

    @Test
    public void withThePermissionTheNewestFixOfAllProvidersIsShown() {
        // Granted before the build, so there is no request round trip. GPS has time 1000 and
        // network has time 5000, so the network fix is the newer one, and its coordinates and
        // place must be shown.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        lastFix(LocationManager.GPS_PROVIDER, 19.076, 72.8777, 1_000);
        lastFix(LocationManager.NETWORK_PROVIDER, 12.9716, 77.5946, 5_000);
        PlacesGeocoder.places.put("19.076,72.8777", "Colaba, Mumbai");
        PlacesGeocoder.places.put("12.9716,77.5946", "MG Road, Bengaluru");
        ActivityLocationDetails activity = Robolectric.buildActivity(ActivityLocationDetails.class).setup().get();
        assertEquals("12.9716", text(activity, R.id.txtLatitude));
        assertEquals("77.5946", text(activity, R.id.txtLongitude));
        assertEquals("MG Road, Bengaluru", text(activity, R.id.txtAddress));
    }

    @Test
    public void withoutAnyFixItSaysSo() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The provider is enabled but has no last fix, so the no-fix message is expected.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ActivityLocationDetails activity = Robolectric.buildActivity(ActivityLocationDetails.class).setup().get();
        assertEquals(app.getString(R.string.no_location_fix), text(activity, R.id.txtAddress));
        assertEquals("", text(activity, R.id.txtLatitude));
    }
}
