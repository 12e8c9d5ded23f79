/*
 * Robolectric tests of the number locator. The first search shows a rate dialog, and each search
 * then shows the number, the country and the details found from its prefix, and moves the map to
 * the geocoded place. PlaceGeocoder, installed through @Config, answers getFromLocationName for
 * two names and records every name asked in a static list. setUp clears that list and the static
 * country code. start can store "Yes" as the first-time preference, which skips the rate dialog.
 * The other tests cover the length checks, the country picker, dialing, blocking and back handling
 * of the anchored sheet.
 */
package com.privirex.callernameandlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.privirex.callernameandlocation.Activity.NewNumLocatorActivity;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The number locator (NewNumLocatorActivity). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumberLocatorTest.PlaceGeocoder.class)
public class NumberLocatorTest {

    /**
     * Robolectric's ShadowGeocoder does not answer the blocking getFromLocationName and keeps results per
     * instance; this one places a few circle names and records what was asked.
     */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Records names in the order they were asked. Tests compare the whole list to prove which
         * lookups happened, or that none did.
         */
        static final List<String> asked = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            asked.add(name);
            // Only two names get coordinates. Any other name gives an empty list.
            double[] at = "Delhi".equals(name) ? new double[]{28.61, 77.21} : "Mumbai".equals(name) ? new double[]{19.07, 72.88} : null;
            if (at == null) {
                return Collections.emptyList();
            }
            Address address = new Address(Locale.US);
            address.setLatitude(at[0]);
            address.setLongitude(at[1]);
            return Collections.singletonList(address);
        }
    }

    private NewNumLocatorActivity activity;

    @Before
    public void setUp() {
        TestSupport.resetAppStatics();
        PlaceGeocoder.asked.clear();
        // The static country code outlives each activity, so it is blanked to keep a pick made in
        // one test from carrying into the next.
        NewNumLocatorActivity.country_code_value = "";
    }

    private NewNumLocatorActivity start(boolean rated) {
        if (rated) {
            // The first test shows that this same value is written after the first search. Setting
            // it in advance makes the rate dialog not appear.
            new AppPrefrence(RuntimeEnvironment.getApplication()).setFirst_Time("Yes");
        }
        activity = Robolectric.buildActivity(NewNumLocatorActivity.class).setup().get();
        return activity;
    }

    private void search(String number) {
        EditText field = activity.findViewById(R.id.mobile_number);
        field.setText(number);
        // Sends the keyboard's search action to the field, then drains the looper so the lookup
        // and the view updates have run.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private static void assertAt(LatLng target, double latitude, double longitude) {
        assertEquals(latitude, target.latitude, 1e-9);
        assertEquals(longitude, target.longitude, 1e-9);
    }

    @Test
    public void firstSearchShowsRateDialogThenDetailsAndMapsTheCircle() {
        start(false);
        assertEquals("+91", text(R.id.country_code));
        search("9810123456");

        // The first search shows the rate dialog, keeps the details hidden, and has already stored
        // "Yes".
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(View.GONE, visibility(R.id.llDetails));
        assertEquals("Yes", new AppPrefrence(activity).getFirst_Time());

        // Choosing no dismisses the dialog, and only then are the details shown in place of the
        // start layout.
        rate.findViewById(R.id.txtNo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(rate.isShowing());
        assertEquals(View.VISIBLE, visibility(R.id.llDetails));
        assertEquals(View.GONE, visibility(R.id.llStart));
        assertEquals("+91-9810123456", text(R.id.txtNumber));
        assertEquals("India", text(R.id.txtCountry));
        // data4.txt: 9810,Airtel,Delhi
        assertEquals("Airtel-Delhi", text(R.id.txtDetails));
        assertEquals(View.VISIBLE, visibility(R.id.morOption));
        // Exactly one lookup, for the circle's name. The camera is on that point right away and
        // still there 500 ms later, at zoom 10.
        assertEquals(Collections.singletonList("Delhi"), PlaceGeocoder.asked);
        assertAt(activity.mMap.getCameraPosition().target, 28.61, 77.21);
        TestSupport.idleFor(500);
        assertAt(activity.mMap.getCameraPosition().target, 28.61, 77.21);
        assertEquals(10f, activity.mMap.getCameraPosition().zoom, 0f);
    }

    @Test
    public void laterSearchesFallBackToData5AndUnknownPrefixesHaveNoDetails() {
        start(true);
        search("9004123456");
        // With "Yes" already stored, the search shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // only in data5.txt: 9004,Airtel,Mumbai
        assertEquals("Airtel-Mumbai", text(R.id.txtDetails));
        assertEquals("+91-9004123456", text(R.id.txtNumber));
        assertAt(activity.mMap.getCameraPosition().target, 19.07, 72.88);

        // An unknown prefix shows the no-details text and hides the more option. It also asks for
        // no place: the list still holds only the earlier name.
        search("7777123456");
        assertEquals("+91-7777123456", text(R.id.txtNumber));
        assertEquals("No details Available", text(R.id.txtDetails));
        assertEquals(View.GONE, visibility(R.id.morOption));
        assertEquals(Collections.singletonList("Mumbai"), PlaceGeocoder.asked);
    }

    @Test
    public void otherLengthsGetTheAlertAndFourDigitsAreIgnored() {
        start(true);
        // the field takes at most 10 digits
        search("98101");
        // Five digits bring up the invalid-number alert. It is dismissed and the shadow reset, so
        // the next check sees only new alerts.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals("Please enter a valid mobile Number", shadowOf(alert).getMessage().toString());
        alert.dismiss();
        ShadowAlertDialog.reset();

        // Four digits bring no alert, no details and no lookup, so the search is ignored.
        search("9810");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(View.GONE, visibility(R.id.llDetails));
        assertTrue(PlaceGeocoder.asked.isEmpty());
    }

    @Test
    public void countryDialogSearchesByNameOrCodeAndThePickSetsTheCode() throws InterruptedException {
        start(true);
        activity.findViewById(R.id.country_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.countryRv);
        SearchView searchView = dialog.findViewById(R.id.search);
        // The picker lists 27 countries. The upper-case "ZERLAND" narrows it to one, so name
        // matching ignores case. idleUntil is used because the filtered count is polled until it
        // matches.
        assertEquals(27, list.getAdapter().getItemCount());

        searchView.setQuery("ZERLAND", false);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        searchView.setQuery("+9", false);
        // India +91, Iran +98, Pakistan +92, Saudi Arabia +966, Sri Lanka +94
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 5);

        // Lays the filtered rows out so they are bound, then finds the Sri Lanka row by its name
        // text.
        layOut(list);
        View sriLanka = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Sri Lanka".equals(((TextView) row.findViewById(R.id.txtCountry)).getText().toString())) {
                sriLanka = row;
            }
        }
        sriLanka.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picking a row closes the dialog and sets both the code and the country name.
        assertFalse(dialog.isShowing());
        assertEquals("+94", text(R.id.country_code));
        assertEquals("Sri Lanka", text(R.id.txtCountry));

        // The next search uses the picked code in place of +91.
        search("9810123456");
        assertEquals("+94-9810123456", text(R.id.txtNumber));
        assertEquals("Sri Lanka", text(R.id.txtCountry));

        activity.findViewById(R.id.country_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView codes = again.findViewById(R.id.countryRv);
        ((SearchView) again.findViewById(R.id.search)).setQuery("+256", false);
        TestSupport.idleUntil(() -> codes.getAdapter().getItemCount() == 1);
        layOut(codes);
        codes.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+256", text(R.id.country_code));
        assertEquals("Uganda", text(R.id.txtCountry));
    }

    /**
     * 4000 px is tall enough for every row of these filtered lists to be bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
    }

    @Test
    public void callWithoutTheCallPermissionOpensTheDialer() {
        start(true);
        search("9820123456");
        // The call permission is not granted here, so the call icon starts ACTION_DIAL for the
        // number as shown, with the country code and hyphen.
        activity.findViewById(R.id.call_icon).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+91-9820123456", call.getDataString());
    }

    @Test
    public void blockingTheShownNumberTwiceSaysAlreadyBlocked() {
        start(true);
        search("9820123456");
        // The first click blocks the number and says so. The second finds it already blocked, so
        // the block is kept between clicks.
        View block = activity.findViewById(R.id.block_icon);
        block.performClick();
        assertEquals("+91-9820123456 blocked", ShadowToast.getTextOfLatestToast());
        block.performClick();
        assertEquals("+91-9820123456 is already blocked", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLowersTheAnchoredSheetBeforeLeaving() {
        start(true);
        AnchorSheetBehavior<View> sheet = AnchorSheetBehavior.from(activity.findViewById(R.id.anchor_panel));
        // The sheet starts in state 1. The first back moves it to state 4 without leaving, and
        // only the second back finishes the activity.
        assertEquals(1, sheet.getState());
        activity.onBackPressed();
        assertEquals(4, sheet.getState());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
