/*
 * Drives SplashActivity under Robolectric against a local HTTP server that serves a JSON config
 * document, then checks what the splash stores and where it goes next. Each test edits a copy of
 * the document, serves it through a ConfigFixture that records request queries, and waits in
 * launch until the answer was handled. Timing is checked by advancing the main looper's clock, so
 * no real five-second waits happen.
 */
package com.privirex.callernameandlocation;

import static com.privirex.callernameandlocation.TestSupport.configDocument;
import static com.privirex.callernameandlocation.TestSupport.idleFor;
import static com.privirex.callernameandlocation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Start and config, and the maintenance dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The promoted-app lists and ad flags are statics that survive between tests in one
        // process, so without this the size assertions would count entries from an earlier test.
        TestSupport.resetAppStatics();
    }

    /**
     * Builds count app entries with a distinct name and package per index and an empty logo;
     * apps("ten", 10) yields ten0 to ten9.
     */
    private static JsonArray apps(String prefix, int count) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject app = new JsonObject();
            app.addProperty("app_name", prefix + i);
            app.addProperty("package_name", "com.example." + prefix + i);
            app.addProperty("logo", "");
            array.add(app);
        }
        return array;
    }

    /** Starts the splash against the document and waits until its answer was handled. */
    private SplashActivity launch(TestSupport.ConfigFixture server) throws InterruptedException {
        // Counting queries first lets launch be called twice on one fixture: the second call waits
        // for a second request instead of returning at once.
        int before = server.queries.size();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The answer is handled asynchronously, so this polls until the server saw a new request
        // and the ads switch is no longer empty.
        idleUntil(() -> server.queries.size() > before && !new AppPrefrence(context).getAds_On_Off().isEmpty());
        return splash;
    }

    @Test
    public void firstLaunchStoresConfigFillsListsAndOpensSkipAfterFiveSeconds() throws Exception {
        JsonObject document = configDocument();
        // The value under am1_banner is expected back from getAM1_Adaptive_Banner below.
        document.getAsJsonObject("json_data").addProperty("am1_banner", "banner-1");
        document.getAsJsonObject("json_data").addProperty("am2_adaptive_banner", "adaptive-2");
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            SplashActivity splash = launch(server);
            // F marks the first launch; the second launch at the end of this test, in the same
            // application, must send R.
            assertTrue(server.queries.get(0).contains("RCOUNT=F"));

            // 1 hotlink, 3 cross-platform apps five times, 1 account-wise app
            assertEquals(17, Common.crossPlatformData.size());
            assertEquals("QR Scanner", Common.crossPlatformData.get(0).getAppName());
            assertEquals("Notes", Common.crossPlatformData.get(16).getAppName());
            assertEquals(5, Common.crossPlatformDataExtra.size());

            AppPrefrence prefs = new AppPrefrence(context);
            assertEquals("off", prefs.getAds_On_Off());
            assertEquals("AM", prefs.getAM_FB_Priority());
            assertEquals("banner-1", prefs.getAM1_Adaptive_Banner());
            assertEquals("adaptive-2", prefs.getAM2_Adaptive_Banner());
            String dashboard = context.getSharedPreferences("SDK SHARED PREFS", Context.MODE_PRIVATE).getString("DashboardAPIData", "");
            assertTrue(dashboard, dashboard.contains("interstitial"));

            // The splash leaves at five seconds: at 4900 ms of looper time nothing has started,
            // and at 5100 ms SkipActivity has.
            idleFor(4900);
            assertNull(shadowOf(splash).getNextStartedActivity());
            idleFor(200);
            assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());

            launch(server);
            assertTrue(server.queries.get(1).contains("RCOUNT=R"));
        }
    }

    @Test
    public void tenCrossPlatformAppsAreAddedOnce() throws Exception {
        JsonObject document = configDocument();
        document.add("cross_platform_data", apps("ten", 10));
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            launch(server);
            // One hotlink, the ten apps once and one account-wise app give 12, with no repetition
            // as with the three apps of the default document.
            assertEquals(1 + 10 + 1, Common.crossPlatformData.size());
        }
    }

    @Test
    public void elevenCrossPlatformAppsAreAddedFourTimes() throws Exception {
        JsonObject document = configDocument();
        document.add("cross_platform_data", apps("eleven", 11));
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            launch(server);
            // Eleven apps appear four times (44), giving 46 entries, and the extra list is
            // expected to hold 13.
            assertEquals(1 + 44 + 1, Common.crossPlatformData.size());
            assertEquals(13, Common.crossPlatformDataExtra.size());
        }
    }

    @Test
    public void emptyListsLeadToHomeWithoutTheOnCreateAd() throws Exception {
        JsonObject document = configDocument();
        document.add("all_hotlink", new JsonArray());
        document.add("cross_platform_data", new JsonArray());
        document.add("accountwise_app", new JsonArray());
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            SplashActivity splash = launch(server);
            idleFor(5000);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(NewAddActivity.class.getName(), next.getComponent().getClassName());
            // The extra is read with default true, so false shows the splash put false into the
            // intent.
            assertFalse(next.getBooleanExtra("my_boolean_key", true));
        }
    }

    @Test
    public void aConfigMissingAnAdaptiveBannerIdStillLeavesTheSplash() throws Exception {
        JsonObject document = configDocument();
        // Only this id is dropped from json_data, and the splash must still reach SkipActivity
        // after five seconds.
        document.getAsJsonObject("json_data").remove("am1_adaptive_banner");
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            SplashActivity splash = launch(server);
            idleFor(5000);
            assertEquals(SkipActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void networkFailureLeadsToHome() throws Exception {
        // Nothing listens on port 9 of this machine.
        System.setProperty(com.privirex.callernameandlocation.sdkData.APIClient.BASE_URL_PROPERTY, "http://localhost:9/");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent[] next = new Intent[1];
            // When the failure arrives is not known, so each poll advances the looper five seconds
            // and stops once an activity was started.
            idleUntil(() -> {
                idleFor(5000);
                next[0] = shadowOf(splash).getNextStartedActivity();
                return next[0] != null;
            });
            assertEquals(NewAddActivity.class.getName(), next[0].getComponent().getClassName());
        } finally {
            // Cleared in finally so the closed port does not leak into later tests when an
            // assertion fails.
            System.clearProperty(com.privirex.callernameandlocation.sdkData.APIClient.BASE_URL_PROPERTY);
        }
    }

    @Test
    public void maintenanceFlagShowsDialogWhoseButtonOpensTheLinkAndStaysOnSplash() throws Exception {
        JsonObject document = configDocument();
        // cf set to true turns on the maintenance dialog, and curl is the link its button opens.
        document.getAsJsonObject("json_data").addProperty("cf", "true");
        document.getAsJsonObject("json_data").addProperty("curl", "https://example.com/update");
        try (TestSupport.ConfigFixture server = new TestSupport.ConfigFixture(document)) {
            SplashActivity splash = launch(server);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            View down = dialog.findViewById(R.id.down);
            down.performClick();
            Intent opened = shadowOf(splash).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, opened.getAction());
            assertEquals("https://example.com/update", opened.getDataString());
            // Six seconds pass the usual five-second jump, yet nothing starts and the dialog stays
            // up: the splash does not move on in maintenance mode.
            idleFor(6000);
            assertNull(shadowOf(splash).getNextStartedActivity());
            assertTrue(dialog.isShowing());
        }
    }
}
