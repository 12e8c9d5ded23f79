/*
 * Robolectric tests that drive the ads code through stored preferences and read back what it did
 * from two places. The first is the log under the AdsStandIn tag, which gives the order of ad
 * requests; the second is the children and visibility of the containers handed in. Before each
 * test, setUp resets app statics so no load chain carries over. adsOn turns ads on with AdMob
 * interstitial ids, and requests drains the log between steps. The last two tests also open app
 * screens to check that their flow still continues.
 */
package com.privirex.callernameandlocation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privirex.callernameandlocation.Activity.NewPhotoPhoneDilerActivity;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Ads: the interstitial load chain in the stored order, the show that always closes, the native containers. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppPrefrence prefs;
    private Activity activity;
    private int closed;

    @Before
    public void setUp() {
        // Load state is static; without this reset, a chain left pending by an earlier test would
        // block new loads here.
        TestSupport.resetAppStatics();
        prefs = new AppPrefrence(context);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        closed = 0;
    }

    /** Ads on with AdMob ids in slots 1 and 3 only. */
    private void adsOn(String priority) {
        // Only slots 1 and 3 get ids, so the expected request lists show which empty slots the
        // chain skips.
        prefs.setAds_On_Off("on");
        prefs.setAM_FB_Priority(priority);
        prefs.setAM1_INTERTITIAL("am-1");
        prefs.setAM3_INTERTITIAL("am-3");
    }

    /** The ad requests the stand-ins saw, in order; the log is emptied. */
    private static List<String> requests() {
        List<String> requests = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdsStandIn")) {
            requests.add(item.msg);
        }
        // Clearing here makes each call return only what happened since the previous call, which
        // is how a second load is shown to request nothing.
        ShadowLog.clear();
        return requests;
    }

    private void show() {
        // The "false" tag is the finish tag under which the close continuation runs; closed counts
        // those runs.
        AllInterstitialAdsPriority.ShowInterstitialAd(activity, "false", () -> closed++);
    }

    /** A container with a child from its layout, beside the view group the ad may hide. */
    private ViewGroup[] containers() {
        FrameLayout ads = new FrameLayout(activity);
        TextView child = new TextView(activity);
        child.setText("layout child");
        ads.addView(child);
        return new ViewGroup[]{ads, new RelativeLayout(activity)};
    }

    private static String only(ViewGroup container) {
        // Exactly one child is required: the ad content must replace the layout's child, not sit
        // next to it.
        assertEquals(1, container.getChildCount());
        return ((TextView) container.getChildAt(0)).getText().toString();
    }

    @Test
    public void amPriorityWalksAdMobSlotsThenFacebookThenTheSdksOwnAndShowEndsInClose() {
        adsOn("AM");
        prefs.setFB_INTERTITIAL("fb-inter");
        prefs.setFB_NATIVE_BIG_HOME("fb-native");
        // Drops log entries from setup so that only this chain is compared.
        ShadowLog.clear();

        AllAdsKeyPlace.LoadInterstitialAds(activity);
        // AdMob slots run in order and skip the unset ones, then Facebook is tried, then the
        // native interstitial as the last step.
        assertEquals(Arrays.asList("AdMob interstitial am-1: no fill", "AdMob interstitial am-3: no fill",
                "Facebook interstitial fb-inter: no fill", "native interstitial: no fill"), requests());
        // The chain ended at the SDK's own ad: nothing is in flight any more.
        assertFalse(AllInterstitialAdsPriority.FBCreateRequestFlag);

        show();
        // Even with every load failed, the show still calls back once, so the screen behind it can
        // proceed.
        assertEquals(1, closed);
        // After the close the next chain is loaded.
        assertEquals("AdMob interstitial am-1: no fill", requests().get(0));
    }

    @Test
    public void startSlotAndFacebookFirstFollowThePriorityAndAPendingChainIsNotRestarted() {
        // AM3 starts the chain at slot 3, and slot 1 is not tried even though it has an id.
        adsOn("AM3");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(Arrays.asList("AdMob interstitial am-3: no fill"), requests());
        // The first chain is still pending, so this call starts no new request.
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(0, requests().size());

        TestSupport.resetAppStatics();
        prefs.setAM_FB_Priority("FB");
        prefs.setFB_INTERTITIAL("fb-inter");
        // Empty ids count as unset: slots 1 and 3 are skipped, and slot 5 is the one tried after
        // Facebook. No native interstitial appears because no Facebook native id is set in this
        // test.
        prefs.setAM1_INTERTITIAL("");
        prefs.setAM3_INTERTITIAL("");
        prefs.setAM5_INTERTITIAL("am-5");
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(Arrays.asList("Facebook interstitial fb-inter: no fill", "AdMob interstitial am-5: no fill"), requests());
        assertFalse(AllInterstitialAdsPriority.FBCreateRequestFlag);

        // A "Fail" finish tag shows the SDK's own ad but runs no continuation.
        AllInterstitialAdsPriority.ShowInterstitialAd(activity, "Fail", () -> closed++);
        assertEquals(0, closed);
    }

    @Test
    public void facebookFirstWithEveryLoadFailingEndsAfterTheAdMobSlots() {
        adsOn("FB");
        prefs.setFB_INTERTITIAL("fb-inter");
        prefs.setFB_NATIVE_BIG_HOME("fb-native");
        ShadowLog.clear();
        // With Facebook first, the native interstitial follows Facebook directly and the AdMob
        // slots come last, so the chain ends after slot 3.
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(Arrays.asList("Facebook interstitial fb-inter: no fill", "native interstitial: no fill",
                "AdMob interstitial am-1: no fill", "AdMob interstitial am-3: no fill"), requests());
        assertFalse(AllInterstitialAdsPriority.FBCreateRequestFlag);
    }

    /** Fresh containers handed to NativeAdd, NativeBannerAds and NativeAddWithProductNative. */
    private List<ViewGroup[]> fillNativeBannerAndProduct() {
        ViewGroup[] nativeAd = containers();
        AllCommonAds.NativeAdd(activity, nativeAd[0], nativeAd[1]);
        ViewGroup[] banner = containers();
        AllCommonAds.NativeBannerAds(activity, banner[0], banner[1]);
        ViewGroup[] product = containers();
        AllCommonAds.NativeAddWithProductNative(activity, product[0], product[1]);
        return Arrays.asList(nativeAd, banner, product);
    }

    @Test
    public void adsOffLoadsNothingLeavesContainersAndScreensStillGoOn() {
        prefs.setAds_On_Off("off");
        prefs.setAM_FB_Priority("AM");
        prefs.setAM1_INTERTITIAL("am-1");
        ShadowLog.clear();
        AllAdsKeyPlace.LoadInterstitialAds(activity);
        assertEquals(0, requests().size());
        // With ads off, the show skips any ad but still runs the continuation once.
        show();
        assertEquals(1, closed);

        for (ViewGroup[] pair : fillNativeBannerAndProduct()) {
            assertEquals("layout child", only(pair[0]));
            // Ads off leaves the layout child in place and the neighbouring view group visible.
            assertEquals(View.VISIBLE, pair[1].getVisibility());
        }

        // The contacts screen's continuation after its interstitial asks for the contacts.
        NewPhotoPhoneDilerActivity contacts = Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class).setup().get();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                shadowOf(contacts).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void adsOnPutThePlaceholderInTheContainersAndScreensStillGoOn() {
        adsOn("AM");
        List<ViewGroup[]> filled = fillNativeBannerAndProduct();
        for (ViewGroup[] pair : filled) {
            assertEquals("Ad", only(pair[0]));
        }
        // The native and native banner calls hide their neighbour, but the product native call
        // leaves it visible.
        assertEquals(View.GONE, filled.get(0)[1].getVisibility());
        assertEquals(View.GONE, filled.get(1)[1].getVisibility());
        assertEquals(View.VISIBLE, filled.get(2)[1].getVisibility());

        // Clears the log so the next check sees only the contacts screen's own load.
        ShadowLog.clear();

        NewPhotoPhoneDilerActivity contacts = Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class).setup().get();
        assertTrue(requests().contains("AdMob interstitial am-3: no fill"));
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                shadowOf(contacts).getLastRequestedPermission().requestedPermissions);

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        assertEquals("Ad", only(more.findViewById(R.id.adsContainer)));
        // MoreActivity puts the placeholder in its own adsContainer and hides its bannerLayout.
        assertEquals(View.GONE, more.findViewById(R.id.bannerLayout).getVisibility());
    }
}
