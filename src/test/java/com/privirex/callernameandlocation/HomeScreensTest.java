/*
 * Robolectric tests that drive the skip, home, more-apps, exit, thank-you and privacy screens, and
 * check what each click starts, mostly by reading the next started intent from the activity's
 * shadow. The app lists come from the static lists in Common, which setUp resets through
 * TestSupport before every test, so entries one test adds never reach another. The helpers build
 * list entries from JSON, lay a RecyclerView out so its rows are bound, click a view and drain the
 * main looper before reading the started intent, and fake the active network. The drawer tests
 * repeat the same checks over the four screens that drawerScreens builds.
 */
package com.privirex.callernameandlocation;

import static com.privirex.callernameandlocation.TestSupport.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.privirex.callernameandlocation.Activity.ActivityLocationDetails;
import com.privirex.callernameandlocation.Activity.ActivityStateISDCode;
import com.privirex.callernameandlocation.Activity.NewNumLocatorActivity;
import com.privirex.callernameandlocation.Activity.NewPhotoPhoneDilerActivity;
import com.sdk.ads.sdkData.AllHotlink;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Skip, home, more apps, exit and thanks, share and rate, privacy. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Prefix of the store address. Share text and store rows are expected to contain it followed
     * by a package name, and the rate fallback test expects the same prefix.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * Compared verbatim with the toast the more button shows, so it must match the app's string
     * character for character, spelling included.
     */
    private static final String NO_NETWORK = "Plaese Check Your Netwrok Connection!!!";
    /**
     * Used to reach the connectivity service, the package manager and the application shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Leaves the Common lists empty at the start of each test. The tests that expect no apps
        // rely on this, because they add nothing themselves.
        TestSupport.resetAppStatics();
    }

    /**
     * Appends count entries named App0 to App(count-1), each with package com.example.app plus the
     * same index and an empty logo. Gson fills the fields from the JSON keys. For example, count 3
     * adds App0, App1 and App2.
     */
    private static void addApps(List<AllHotlink> list, int count) {
        for (int i = 0; i < count; i++) {
            list.add(new Gson().fromJson("{\"app_name\":\"App" + i + "\",\"package_name\":\"com.example.app" + i + "\",\"logo\":\"\"}", AllHotlink.class));
        }
    }

    /**
     * Runs everything queued on the paused main looper, so posted clicks, dialog dismissals and
     * activity starts finish before the assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and returns the bound row at the position. */
    private static View row(RecyclerView recycler, int position) {
        // Rows are only bound after a measure and layout pass, so both are done here at a fixed
        // 1080 by 1920. findViewHolderForAdapterPosition gives null for a row that was not laid
        // out, so the position must fit on that screen.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Builds home through the full lifecycle with the boolean extra under "my_boolean_key". The
     * tests then read the same key back from the intents the screens start.
     */
    private static NewAddActivity home(boolean flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddActivity.class).putExtra("my_boolean_key", flag);
        return Robolectric.buildActivity(NewAddActivity.class, intent).setup().get();
    }

    /** The four screens with a drawer (share, rate, privacy, more). */
    private static List<Activity> drawerScreens() {
        // The contacts screen also gets the extra, set to true. The list order matters: the
        // privacy test takes index 3 as the number locator.
        Intent contacts = new Intent(RuntimeEnvironment.getApplication(), NewPhotoPhoneDilerActivity.class).putExtra("my_boolean_key", true);
        return Arrays.asList(home(false),
                Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class, contacts).setup().get(),
                Robolectric.buildActivity(ActivityStateISDCode.class).setup().get(),
                Robolectric.buildActivity(NewNumLocatorActivity.class).setup().get());
    }

    /**
     * Returns the intent this click started, or null if it started none. getNextStartedActivity
     * consumes what it returns, so a result belongs to this click only if earlier starts were read
     * or cleared first.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Checks for null first, with the screen's name, so a missing start fails with a readable
     * message rather than a NullPointerException on getComponent.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertNotNull(screen.getSimpleName() + " not opened", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /**
     * A null state removes the active network. Any other state gives a Wi-Fi network whose
     * detailed state is CONNECTED only for CONNECTED, and DISCONNECTED otherwise. This covers the
     * three cases the more button is checked against.
     */
    private void setNetwork(NetworkInfo.State state) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = state == null ? null : ShadowNetworkInfo.newInstance(
                state == NetworkInfo.State.CONNECTED ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, state);
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    // Skip

    @Test
    public void skipListsAppsWhoseRowOpensStoreAndSkipOpensHomeWithFlag() {
        // Added before the build, because the screen reads the list while it is set up.
        addApps(Common.crossPlatformData, 3);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(View.GONE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        RecyclerView recycler = skip.findViewById(R.id.recycler_view);
        assertEquals(3, recycler.getAdapter().getItemCount());
        // Position 1 is the second entry, so both the name App1 and the store address for
        // com.example.app1 must come from that same entry.
        View second = row(recycler, 1);
        assertEquals("App1", ((TextView) second.findViewById(R.id.txtAppName)).getText().toString());

        // The row is clicked without the click helper, and its store intent is read straight away,
        // without idling the looper.
        second.findViewById(R.id.mainlayout).performClick();
        Intent store = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE + "com.example.app1", store.getDataString());

        // The skip button must start home with the flag true and also finish the skip screen.
        Intent next = click(skip, R.id.rlSkip);
        assertOpens(NewAddActivity.class, next);
        assertTrue(next.getBooleanExtra("my_boolean_key", false));
        assertTrue(skip.isFinishing());
    }

    @Test
    public void skipWithoutAppsShowsNoInternetAndBackOpensHomeWithoutFlag() {
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class).setup().get();
        assertEquals(View.VISIBLE, skip.findViewById(R.id.txt_no_internet).getVisibility());
        // With no apps the list gets no adapter at all, not an empty one.
        assertNull(((RecyclerView) skip.findViewById(R.id.recycler_view)).getAdapter());

        skip.onBackPressed();
        Intent next = shadowOf(skip).getNextStartedActivity();
        assertOpens(NewAddActivity.class, next);
        // The default is true, so this passes only if the extra is present and set to false.
        assertFalse(next.getBooleanExtra("my_boolean_key", true));
    }

    // Home

    @Test
    public void homeTilesAndDrawerEntriesOpenTheirScreensAndBackOpensExit() {
        NewAddActivity home = home(true);
        // Each row pairs a tile's icon with its layout. Both views must open the screen at the
        // same index in screens. Index 0 is contacts, which must also carry the flag true.
        int[][] entries = {
                {R.id.imgContactIcon, R.id.llContact}, {R.id.imgIsdIcon, R.id.llIsd},
                {R.id.imgNumberlocIcon, R.id.llNumber}, {R.id.imgLivelocIcon, R.id.llLive}};
        Class<?>[] screens = {NewPhotoPhoneDilerActivity.class, ActivityStateISDCode.class,
                NewNumLocatorActivity.class, ActivityLocationDetails.class};
        for (int i = 0; i < screens.length; i++) {
            for (int id : entries[i]) {
                Intent next = click(home, id);
                assertOpens(screens[i], next);
                if (i == 0) {
                    assertTrue(next.getBooleanExtra("my_boolean_key", false));
                }
            }
        }
        // Back on home opens the exit screen instead of leaving.
        home.onBackPressed();
        assertOpens(Exit_Activity.class, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void extraAppsGridShowsProductAdCardOnlyFromTwelveEntries() {
        // Twelve entries give a three-column grid and show the ad card. Eleven entries hide the
        // card but keep the section. None hides the section, the grid and the card. So the card
        // appears only at twelve entries.
        addApps(Common.crossPlatformDataExtra, 12);
        NewAddActivity twelve = home(false);
        RecyclerView grid = twelve.findViewById(R.id.extraApp);
        assertEquals(12, grid.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, twelve.findViewById(R.id.adsCard1).getVisibility());

        // Removing index 11 leaves 11 entries. Each new home build reads the list again.
        Common.crossPlatformDataExtra.remove(11);
        NewAddActivity eleven = home(false);
        assertEquals(View.GONE, eleven.findViewById(R.id.adsCard1).getVisibility());
        assertEquals(View.VISIBLE, eleven.findViewById(R.id.llExtra).getVisibility());

        Common.crossPlatformDataExtra.clear();
        NewAddActivity none = home(false);
        assertEquals(View.GONE, none.findViewById(R.id.llExtra).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.extraApp).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.adsCard1).getVisibility());
    }

    // More apps

    @Test
    public void everyDrawersMoreOpensMoreAppsOnlyWithNetworkAndApps() {
        // For each screen there are four cases. No network, a disconnected network, and a
        // connected network with an empty list each give the toast and start nothing. A connected
        // network with apps opens MoreActivity and shows no toast.
        for (Activity screen : drawerScreens()) {
            String name = screen.getClass().getSimpleName();
            // Drops any start made while the screen was set up, so the first null check sees only
            // the click.
            shadowOf(screen).clearNextStartedActivities();
            // Apps are present, so the first two cases fail on the network alone.
            addApps(Common.crossPlatformData, 2);
            setNetwork(null);
            assertNull(name, click(screen, R.id.more));
            assertEquals(name, NO_NETWORK, ShadowToast.getTextOfLatestToast());

            // Clears the recorded toast, so the next assertion cannot pass on the previous case's
            // toast.
            ShadowToast.reset();
            setNetwork(NetworkInfo.State.DISCONNECTED);
            assertNull(name, click(screen, R.id.more));
            assertEquals(name, NO_NETWORK, ShadowToast.getTextOfLatestToast());

            ShadowToast.reset();
            setNetwork(NetworkInfo.State.CONNECTED);
            Common.crossPlatformData.clear();
            assertNull(name, click(screen, R.id.more));
            assertEquals(name, NO_NETWORK, ShadowToast.getTextOfLatestToast());

            ShadowToast.reset();
            addApps(Common.crossPlatformData, 2);
            Intent more = click(screen, R.id.more);
            assertOpens(MoreActivity.class, more);
            assertNull(name, ShadowToast.getTextOfLatestToast());
            // Empties the list, so the next screen's pass starts the same way.
            Common.crossPlatformData.clear();
        }

        // MoreActivity itself lists the shared apps: 2 rows, the second named App1, and back
        // finishes it.
        addApps(Common.crossPlatformData, 2);
        Intent intent = new Intent(app, MoreActivity.class);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        RecyclerView recycler = more.findViewById(R.id.recycler_view);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals("App1", ((TextView) row(recycler, 1).findViewById(R.id.txtAppName)).getText().toString());
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }

    // Exit and thanks

    @Test
    public void exitListsAppsAndDialogYesOpensThanksWhichClosesTheApp() {
        // With apps present the no-internet text is hidden and the first row is App0.
        addApps(Common.crossPlatformData, 2);
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        assertEquals(View.GONE, exit.findViewById(R.id.txt_no_internet).getVisibility());
        RecyclerView recycler = exit.findViewById(R.id.recycler_view);
        assertEquals("App0", ((TextView) row(recycler, 0).findViewById(R.id.txtAppName)).getText().toString());

        // Back shows a dialog. Its yes button must dismiss it and start Thankyou.
        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(dialog.isShowing());
        Intent thanks = shadowOf(exit).getNextStartedActivity();
        assertOpens(Thankyou.class, thanks);

        // Thankyou is built from the intent the exit screen started. It is still open after 1400
        // ms and finishing by 1500 ms, so it closes itself after a delay in that window.
        Thankyou thankyou = Robolectric.buildActivity(Thankyou.class, thanks).setup().get();
        idleFor(1400);
        assertFalse(thankyou.isFinishing());
        idleFor(100);
        assertTrue(thankyou.isFinishing());
    }

    @Test
    public void exitWithoutAppsAndDialogNoClosesHomeOpensHome() {
        Exit_Activity exit = Robolectric.buildActivity(Exit_Activity.class).setup().get();
        // With no apps the no-internet text shows.
        assertEquals(View.VISIBLE, exit.findViewById(R.id.txt_no_internet).getVisibility());

        exit.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The no button only dismisses: nothing is started and the exit screen stays.
        dialog.findViewById(R.id.no).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(exit).getNextStartedActivity());
        assertFalse(exit.isFinishing());

        // A second back shows a fresh dialog. Its home button starts home with the flag true.
        exit.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        second.findViewById(R.id.home).performClick();
        idle();
        assertFalse(second.isShowing());
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertOpens(NewAddActivity.class, home);
        assertTrue(home.getBooleanExtra("my_boolean_key", false));

        // The exit layout's own home view gives the same start, with the flag true.
        home = click(exit, R.id.home);
        assertOpens(NewAddActivity.class, home);
        assertTrue(home.getBooleanExtra("my_boolean_key", false));
    }

    // Share and rate

    @Test
    public void everyDrawerSharesTheStoreLinkAndRatesInTheStore() {
        // The share text must contain the store prefix plus this package, and rate must open the
        // market scheme link for the same package.
        String pkg = app.getPackageName();
        for (Activity screen : drawerScreens()) {
            String name = screen.getClass().getSimpleName();
            shadowOf(screen).clearNextStartedActivities();
            Intent chooser = click(screen, R.id.share);
            assertEquals(name, Intent.ACTION_CHOOSER, chooser.getAction());
            // The chooser carries the actual send intent in EXTRA_INTENT.
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(name, Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertTrue(name, send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + pkg));

            Intent rate = click(screen, R.id.rate);
            assertEquals(name, Intent.ACTION_VIEW, rate.getAction());
            assertEquals(name, "market://details?id=" + pkg, rate.getDataString());
        }
    }

    @Test
    public void rateFallsBackToTheWebStoreWhenNoStoreAppHandlesMarketLinks() {
        // Only the web store address gets a resolving activity here. checkActivities(true) makes
        // startActivity throw for any intent that nothing resolves, so the market link fails and
        // the screen must fall back to the web address.
        NewAddActivity home = home(false);
        String web = STORE + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);

        Intent opened = click(home, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(web, opened.getDataString());
        // Exactly one start is recorded. The failed market attempt leaves none.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    // Privacy

    @Test
    public void everyDrawerAndTheLocatorsLinkOpenThePrivacyPolicy() {
        // Each drawer's privacy entry opens PrivacyActivity. Then the locator, at index 3, is
        // checked for one clickable span over the words "Privacy Policy" in its txtPrivacy text.
        List<Activity> screens = drawerScreens();
        for (Activity screen : screens) {
            shadowOf(screen).clearNextStartedActivities();
            assertOpens(PrivacyActivity.class, click(screen, R.id.privacy));
        }
        Activity locator = screens.get(3);
        TextView link = locator.findViewById(R.id.txtPrivacy);
        Spanned text = (Spanned) link.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        // Calls the span's onClick directly with the link view, then reads what it started.
        spans[0].onClick(link);
        Intent privacy = shadowOf(locator).getNextStartedActivity();
        assertOpens(PrivacyActivity.class, privacy);

        // The policy screen is built from the started intent. Its body must be visible, over 100
        // characters long, and contain "policy".
        PrivacyActivity policy = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        TextView body = policy.findViewById(R.id.txtPolicy);
        String policyText = body.getText().toString();
        assertTrue(policyText, policyText.length() > 100 && policyText.contains("policy"));
        assertEquals(View.VISIBLE, body.getVisibility());
    }
}
