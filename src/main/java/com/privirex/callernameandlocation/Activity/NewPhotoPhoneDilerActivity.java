/*
 * Hosts the app's main screen: a drawer of links to other screens plus a three-tab pager showing
 * contact, history and favourite fragments. onCreate wires the drawer rows and builds the custom
 * tab views. It then shows an interstitial through the ads SDK, and once that ad closes, finds no
 * data or throws, it calls checkPermission on Android 6.0 and later. checkPermission either asks
 * for both contact permissions or, when both are already granted, attaches MyAdapter to the pager
 * and links pager and tabs. onRequestPermissionsResult repeats that same attachment when both
 * permissions come back granted, so the pager has no pages until one of these two paths succeeds.
 */
package com.privirex.callernameandlocation.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sdk.ads.adsCode.onInterstitialAdsClose;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.privirex.callernameandlocation.Common;
import com.privirex.callernameandlocation.Fragment.ContactFragment;
import com.privirex.callernameandlocation.Fragment.Favourite_Fragment;
import com.privirex.callernameandlocation.Fragment.History_Fragment;
import com.privirex.callernameandlocation.MoreActivity;
import com.privirex.callernameandlocation.PrivacyActivity;
import com.privirex.callernameandlocation.R;

/**
 * Registers as a NavigationView item listener; its only handling is in onNavigationItemSelected,
 * which closes the drawer.
 */
public class NewPhotoPhoneDilerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener

{
    /**
     * Index of the page shown when the adapter is first attached; onCreate sets it to 0, which
     * matches tab 0 being the one styled as selected there.
     */
    public int defaultPos;
    TabLayout tabLayout;
    ViewPager viewPager;
    DrawerLayout drawer;
    LinearLayout menu, share, rate, more, privacy, llIsd, llNumber, llLive, action_search;
    public static String finalValue;

    /**
     * Request code sent with both contact permission requests; onRequestPermissionsResult only
     * acts on results carrying this value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    /**
     * Both fields point at this activity; mActivity is used for the permission calls and the
     * dialog, mContext for the ads SDK.
     */
    private Activity mActivity;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_new_phone_diler);
        // Hands this activity to the ads SDK's interstitial loader before the show call at the end
        // of this method.
        AllAdsKeyPlace.LoadInterstitialAds(this);

        mActivity = NewPhotoPhoneDilerActivity.this;
        mContext = NewPhotoPhoneDilerActivity.this;

        // The pager gets no adapter here; that happens later in checkPermission or
        // onRequestPermissionsResult, after the contact permissions are granted.
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);


        // The toggle is added as a drawer listener so its icon tracks the drawer opening and
        // closing; no toolbar is passed, and the custom menu row below is what opens the drawer.
        drawer =  findViewById( R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer,  R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(toggle);
        // Tints the toggle's drawable black; getColor(int) on Resources reads the color without
        // applying a theme.
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
        // syncState aligns the icon with the drawer's current open or closed state, which matters
        // when the activity is recreated with the drawer open.
        toggle.syncState();

        action_search = findViewById( R.id.action_search);
        menu = findViewById( R.id.menu);

        // The search row opens History_Activity using the application context and leaves the
        // drawer as it is.
        action_search.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), History_Activity.class));

            }
        });
        // GravityCompat.START opens the drawer from the layout's start edge, which is the left in
        // left-to-right locales and the right in right-to-left ones.
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawer.openDrawer(GravityCompat.START);

            }
        });

        // Each drawer row below runs its action first and then closes the drawer, so the drawer is
        // already shut when the user comes back.
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {

                Common.ShareApp(NewPhotoPhoneDilerActivity.this);
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Common.RateUs(NewPhotoPhoneDilerActivity.this);
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        more = findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MoreActivity only when a network is connected and Common.crossPlatformData
                // holds entries; if either is missing, the same toast appears instead.
                if (isNetworkAvailable() && !Common.crossPlatformData.isEmpty()) {
                    Intent intent=new Intent(NewPhotoPhoneDilerActivity.this, MoreActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(NewPhotoPhoneDilerActivity.this, "Plaese Check Your Netwrok Connection!!!", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the drawer closes whether or not MoreActivity started.
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                startActivity(new Intent(NewPhotoPhoneDilerActivity.this, PrivacyActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });


        // The ISD code, number locator and location detail rows each start their activity from
        // this one with no extras on the Intent.
        llIsd = findViewById(R.id.llIsd);
        llIsd.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                startActivity(new Intent(NewPhotoPhoneDilerActivity.this, ActivityStateISDCode.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });


        llNumber = findViewById(R.id.llNumber);
        llNumber.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                startActivity(new Intent(NewPhotoPhoneDilerActivity.this, NewNumLocatorActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });


        llLive = findViewById(R.id.llLive);
        llLive.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {

                startActivity(new Intent(NewPhotoPhoneDilerActivity.this, ActivityLocationDetails.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        // Three separate inflations are needed because one view instance can belong to only one
        // tab; inflating with a null parent means the layout's root params are not applied.
        View v = LayoutInflater.from(this).inflate(R.layout.custom_dial_tab, null);
        View v1 = LayoutInflater.from(this).inflate(R.layout.custom_dial_tab, null);
        View v2 = LayoutInflater.from(this).inflate(R.layout.custom_dial_tab, null);
        // Tabs are added before their custom views are set, since getTabAt returns null for an
        // index that has no tab yet.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());
        // Tab 0 starts with white text on a colorPrimary-tinted background and tabs 1 and 2 with
        // dark gray text on transparent; onTabSelected repaints the same three views this way for
        // whichever tab is picked.
        tabLayout.getTabAt(0).setCustomView(v);
        tabLayout.getTabAt(1).setCustomView(v1);
        tabLayout.getTabAt(2).setCustomView(v2);
        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setText("Contacts");
        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setText("History");
        ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setText("Favorite");

        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
        ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // Page 0 is the contacts fragment in MyAdapter, matching the tab styled as selected just
        // above.
        defaultPos = 0;

        // Every path out of this block (ad closed, no ad data, or an exception) ends in
        // checkPermission on API 23 and up; below API 23 none of them call it.
        try {
            // FBCreateRequestFlag, a static flag of the ads SDK, picks the route: when it is false
            // the priority-based interstitial is shown with a "false" argument, and when it is
            // true ShowInterstitialAds shows its video interstitial.
            if (!AllInterstitialAdsPriority.FBCreateRequestFlag) {
                AllInterstitialAdsPriority.ShowInterstitialAd(NewPhotoPhoneDilerActivity.this,"false", new onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermission();
                        }
                    }
                });
            } else {
                // This callback type has two methods, and both run the same permission check, so
                // the screen moves on whether or not an ad was shown.
                new ShowInterstitialAds(mContext, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermission();
                        }
                    }

                    @Override
                    public void onNoDataFound() {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermission();
                        }
                    }
                }).ShowVideoInterstitialAd(mContext);
            }
        }catch (Exception e){
            // An exception from the SDK is logged, and the flow continues to the permission check
            // just as if the ad had closed.
            e.printStackTrace();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                checkPermission();
            }
        }
    }

    /**
     * Only called from the ad callbacks in onCreate, on API 23 or later where runtime permissions
     * apply.
     */
    protected void checkPermission() {
        int readContactPermission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.READ_CONTACTS);
        int writeContactPermission = ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.WRITE_CONTACTS);
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted: 0+0 = 0 enters the else, while 0+(-1) = -1 or -1+(-1) = -2 leads to a request.
        if ((readContactPermission
                + writeContactPermission) != PackageManager.PERMISSION_GRANTED) {
            // Rationale is true for a permission the user denied before without choosing not to be
            // asked again; then a dialog explains first, otherwise the system prompt appears at
            // once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.READ_CONTACTS)

                    || ActivityCompat.shouldShowRequestPermissionRationale(mActivity,
                    Manifest.permission.WRITE_CONTACTS)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);

                builder.setMessage("Read Contacts and Write Contacts permissions are required to do the task.");
                builder.setTitle("Please grant those permissions");

                // OK makes the same request as the no-rationale branch; the answer arrives in
                // onRequestPermissionsResult with MY_PERMISSIONS_REQUEST_CODE.
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        ActivityCompat.requestPermissions(mActivity,
                                new String[]{Manifest.permission.READ_CONTACTS,
                                        Manifest.permission.WRITE_CONTACTS},
                                MY_PERMISSIONS_REQUEST_CODE);
                    }
                });

                // Cancel has no listener, so it only dismisses the dialog; no request is made and
                // the pager gets no adapter.
                builder.setNeutralButton("Cancel", null);
                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(mActivity,
                        new String[]{Manifest.permission.READ_CONTACTS,
                                Manifest.permission.WRITE_CONTACTS},
                        MY_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            // The tab count is 3 here from the tabs added in onCreate, so MyAdapter serves
            // positions 0 to 2.
            MyAdapter adapter = new MyAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(defaultPos);
            // Swiping the pager selects the matching tab, which then fires onTabSelected below and
            // repaints the tabs.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Tapping a tab moves the pager; when the selection came from a swipe the
                    // pager is already on that page and this call changes nothing.
                    viewPager.setCurrentItem(tab.getPosition());
                    // Paints the selected tab's text white on colorPrimary and the other two dark
                    // gray on transparent; positions other than 0 and 1 fall into the else and are
                    // treated as tab 2.
                    if (tab.getPosition() == 0) {
                        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                        ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                    } else if (tab.getPosition() == 1) {
                        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                        ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                    } else {
                        ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                    }
                }

                // Unselect and reselect need no work because onTabSelected repaints all three tabs
                // every time.
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

        }
    }

    /**
     * Receives the outcome of either permission request made in checkPermission, whether sent
     * directly or from the rationale dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CODE:
                // Each grant result is 0 when granted and -1 when denied, so the sum is 0 only
                // when both permissions were granted; with one denied, nothing is set up and the
                // pager stays empty.
                if (grantResults.length > 0
                        && (grantResults[0] + grantResults[1]) == PackageManager.PERMISSION_GRANTED) {

                    // Same setup as the granted branch of checkPermission: adapter, starting page,
                    // and a two-way link between pager and tabs.
                    MyAdapter adapter = new MyAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
                    viewPager.setAdapter(adapter);
                    viewPager.setCurrentItem(defaultPos);
                    viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
                    // Repaints the custom tab views on selection exactly as the listener in
                    // checkPermission does.
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            // Keeps the pager on the tapped tab's page; a swipe reaches this
                            // listener through the page change listener added above.
                            viewPager.setCurrentItem(tab.getPosition());
                            if (tab.getPosition() == 0) {
                                ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                                ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                                ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                            } else if (tab.getPosition() == 1) {
                                ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                                ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                                ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                            } else {
                                ((TextView) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                                ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));
                                ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(2).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                                ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {

                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {

                        }
                    });

                }
                // Other request codes need no action beyond the superclass call made first.
                break;
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to the enclosing activity.
     * FragmentPagerAdapter calls getItem only for a position whose fragment the fragment manager
     * does not already hold, and it keeps the pages it has created.
     */
    public class MyAdapter extends FragmentPagerAdapter {

        private Context myContext;
         /**
          * Number of pages reported by getCount; it is set from the tab count so that pages and
          * tabs line up one to one.
          */
         int totalTabs;

        /**
         * The FragmentManager goes to the superclass, which uses it to add and reattach the page
         * fragments.
         */
        public MyAdapter(Context context, FragmentManager fm, int totalTabs) {
            super(fm);
            myContext = context;
            this.totalTabs = totalTabs;
        }

        @Override
        public int getCount() {
            return totalTabs;
        }

        /**
         * Maps position to fragment: 0 contacts, 1 history, 2 favourites, the same order as the
         * tab labels set in onCreate.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new ContactFragment();
                case 1:
                    return new History_Fragment();
                case 2:
                    return new Favourite_Fragment();
                // Not reached while totalTabs is 3, since the pager only asks for positions below
                // getCount.
                default:
                    return null;
            }
        }
    }

    /**
     * Closes the drawer for any item and returns true so the item is shown as selected; no
     * item-specific action happens.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {

        // Looks up the drawer again instead of using the drawer field; both come from the same
        // R.id.drawer_layout.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * True only when there is an active network and it reports itself connected; used only by the
     * more row's click handler.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null check
        // turns that into false.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
