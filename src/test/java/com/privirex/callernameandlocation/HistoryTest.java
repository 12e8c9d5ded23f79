/*
 * Checks the number lookup that turns a typed mobile number's leading digits into a place, both on
 * the contacts screen's History tab and on History_Activity. A shadow Geocoder answers every
 * reverse lookup with a state built from the latitude and records the coordinates asked. That lets
 * each test see which place a series resolved to and whether a lookup ran at all. A successful
 * lookup stores "number;place" through DbHelper and adds a list row. The tests read both the table
 * and the list, and delete through a confirmation dialog.
 */
package com.privirex.callernameandlocation;

import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.privirex.callernameandlocation.Activity.History_Activity;
import com.privirex.callernameandlocation.Activity.NewPhotoPhoneDilerActivity;
import com.privirex.callernameandlocation.Fragment.History_Fragment;
import com.privirex.callernameandlocation.Util.DbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Number lookup history: the contacts screen's History tab and History_Activity. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HistoryTest.ReverseGeocoder.class)
public class HistoryTest {
    /**
     * Text expected in textViewCompany when a series is missing from the lookup table or starts
     * below 7.
     */
    private static final String NOT_PRESENT = "Number Not Valid Or Number is not present in Database";
    /**
     * The application context, so DbHelper here reads the same table the screens write.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Robolectric's ShadowGeocoder keeps its results per Geocoder instance, and the screens make their own;
     * this one answers every instance and records the coordinates asked for.
     */
    @Implements(Geocoder.class)
    public static class ReverseGeocoder {
        /**
         * Coordinates of the latest reverse lookup. It is set to null before each test, so null
         * afterwards shows that no lookup happened.
         */
        static double[] asked;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            asked = new double[]{latitude, longitude};
            Address address = new Address(Locale.US);
            address.setAdminArea("State@" + latitude);
            address.setCountryName("India");
            // One address per call, whatever maxResults asks for.
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() {
        TestSupport.resetAppStatics();
        // The field is static and outlives a test, so it has to be cleared here.
        ReverseGeocoder.asked = null;
    }

    /** The History tab (tab 1) of the contacts screen, opened with the contacts permissions held. */
    private View historyTab() {
        // Holding both contacts permissions lets the pager fill at once. An empty PhoneRows gives
        // the contacts tab no rows, and inline AsyncTasks run its load immediately.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_CONTACTS, WRITE_CONTACTS);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContactsTest.PhoneRows());
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NewPhotoPhoneDilerActivity host = Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class).setup().get();
        ((TabLayout) host.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : host.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof History_Fragment) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("History_Fragment not added");
    }

    private static void lookUp(View screen, String typed) {
        ((EditText) screen.findViewById(R.id.editTextPhoneNumber)).setText(typed);
        screen.findViewById(R.id.btnTrackNumber).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(View screen, int position) {
        ListView list = screen.findViewById(R.id.callBlockList);
        // Builds the row through the adapter with no recycled view, so rows can be read without
        // laying out the ListView.
        return list.getAdapter().getView(position, null, list);
    }

    private static void confirmDelete(View screen) {
        // The delete button only opens a dialog; nothing is removed until its positive button is
        // pressed.
        screen.findViewById(R.id.rl_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String[] stored() {
        // Reads the table through a new helper, so the check sees what was written rather than the
        // screen's list.
        return new DbHelper(context).listBlockedNumbers();
    }

    @Test
    public void historyTabLooksUpFixedSeriesGeocodesItsPlaceStoresListsAndDeletesOnConfirmation() {
        View tab = historyTab();
        // Before any lookup, the empty-history text shows and the delete button is hidden.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.txtNoDataa).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_delete).getVisibility());

        // "+0" is dropped, then series 9412 is a fixed BSNL series located at UW (Meerut).
        lookUp(tab, "+09412345678");
        assertArrayEquals(new double[]{28.9845, 77.7064}, ReverseGeocoder.asked, 1e-6);
        // The typed text is stored unchanged, "+0" included, then ';', then the geocoder's state
        // and country joined by a comma.
        String entry = "+09412345678;State@28.9845,India";
        assertArrayEquals(new String[]{entry}, stored());
        assertEquals(View.GONE, tab.findViewById(R.id.textViewCompany).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.txtNoDataa).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.rl_delete).getVisibility());
        ListView list = tab.findViewById(R.id.callBlockList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("State@28.9845,India", ((TextView) row(tab, 0).findViewById(R.id.tvname)).getText().toString());
        // The row puts "+91 " before the number as typed, giving "+91 +09412345678".
        assertEquals("+91 +09412345678", ((TextView) row(tab, 0).findViewById(R.id.tvnumber)).getText().toString());

        confirmDelete(tab);
        assertEquals(0, stored().length);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.rl_delete).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.txtNoDataa).getVisibility());
    }

    @Test
    public void invalidInputGetsItsToastAndNothingIsLookedUp() {
        View tab = historyTab();
        String[][] cases = {
                {"", "Please Enter Mobile Number"},
                {"98a76", "Please Enter Only Digits"},
                // the leading "+0" goes first, so three digits remain
                {"+0981", "Please Enter at first first 4 digits of your Mobile Number"},
                {"98123456789", "Mobile Number Can not exceed 10 Digits"},
        };
        for (String[] c : cases) {
            // Reset so that the latest toast comes from this case alone.
            ShadowToast.reset();
            lookUp(tab, c[0]);
            // The input is the failure message, so a failing assertion names the case.
            assertEquals(c[0], c[1], ShadowToast.getTextOfLatestToast());
        }
        // No input reached the geocoder or the table, and the not-present text stayed hidden.
        assertNull(ReverseGeocoder.asked);
        assertEquals(0, stored().length);
        assertEquals(View.GONE, tab.findViewById(R.id.textViewCompany).getVisibility());
    }

    @Test
    public void providerSeriesUsesTheProviderTableAndUnknownSeriesAreNotPresent() {
        View tab = historyTab();
        // 9820: provider VF, location MU (Mumbai)
        lookUp(tab, "9820123456");
        assertArrayEquals(new double[]{19.0760, 72.8777}, ReverseGeocoder.asked, 1e-6);
        assertArrayEquals(new String[]{"9820123456;State@19.076,India"}, stored());

        // a series missing from the list, and one below 7, right after a found one
        TextView company = tab.findViewById(R.id.textViewCompany);
        for (String unknown : new String[]{"9999123456", "6123"}) {
            // Hidden before each lookup, so VISIBLE afterwards shows that this lookup set it, not
            // the one before.
            company.setVisibility(View.GONE);
            lookUp(tab, unknown);
            assertEquals(unknown, View.VISIBLE, company.getVisibility());
            assertEquals(NOT_PRESENT, company.getText().toString());
        }
        // The unknown series added nothing: the table still holds one entry and the list one row.
        assertEquals(1, stored().length);
        assertEquals(1, ((ListView) tab.findViewById(R.id.callBlockList)).getAdapter().getCount());
    }

    @Test
    public void historyActivityListsStoredEntriesAddsLookupsAndDeleteHidesItsHeaders() {
        // Seeded before the screen is built, so the list starts with this entry and its headers
        // showing.
        new DbHelper(context).addBlockedNumber("9811000000", "Delhi,", "India");
        History_Activity activity = Robolectric.buildActivity(History_Activity.class).setup().get();
        // The decor view lets lookUp and row find the activity's views by id.
        View screen = activity.getWindow().getDecorView();
        ListView list = activity.findViewById(R.id.callBlockList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.show).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtHistory).getVisibility());

        // 9212: fixed Tata Docomo series at DL (Delhi)
        lookUp(screen, "9212345678");
        assertArrayEquals(new double[]{28.6139, 77.2090}, ReverseGeocoder.asked, 1e-6);
        assertEquals(2, list.getAdapter().getCount());
        View second = row(screen, 1);
        // Rows on this screen use the txtName and txtNumber ids, unlike the History tab's tvname
        // and tvnumber.
        assertEquals("State@28.6139,India", ((TextView) second.findViewById(R.id.txtName)).getText().toString());
        assertEquals("+91 9212345678", ((TextView) second.findViewById(R.id.txtNumber)).getText().toString());
        // a series missing from the list right after a found one is not stored
        lookUp(screen, "9999123456");
        assertEquals(2, stored().length);

        // Deleting empties the table and the list, hides both headers and shows the no-data text.
        confirmDelete(screen);
        assertEquals(0, stored().length);
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.GONE, activity.findViewById(R.id.show).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txtHistory).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoDataa).getVisibility());

        // The back arrow finishes the activity.
        activity.findViewById(R.id.ivback).performClick();
        assertTrue(activity.isFinishing());
    }
}
