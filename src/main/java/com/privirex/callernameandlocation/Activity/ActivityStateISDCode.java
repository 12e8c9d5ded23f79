/*
 * Shows two lookup pages, one by country and one by ISD code, in a ViewPager kept in sync with a
 * two-tab TabLayout whose tabs use a custom layout, and hosts a navigation drawer that shares or
 * rates the app and opens the privacy, more and other feature screens. Swiping a page moves the
 * tab selection through a page-change listener. Tapping a tab moves the pager through the tab
 * listener. Every tab selection restyles both custom tab views and clears the search box held in
 * static fields of the fragment being shown. Interstitial ads are loaded and shown as the screen
 * is created.
 */
package com.privirex.callernameandlocation.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.Common;
import com.privirex.callernameandlocation.Fragment.CountryFragment;
import com.privirex.callernameandlocation.Fragment.ISDFragment;
import com.privirex.callernameandlocation.MoreActivity;
import com.privirex.callernameandlocation.PrivacyActivity;
import com.privirex.callernameandlocation.R;

public class ActivityStateISDCode extends AppCompatActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    LinearLayout menu, share, rate, privacy, more;
    DrawerLayout drawer;
    LinearLayout llContact, llNumber, llLive;
    LottieAnimationView lottie_more;
    LinearLayout gifting;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stateisdcode);

        // Loading is requested before the on-create show, the same order the other activity in
        // this document uses.
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Each tab is inflated separately because a view can have only one parent, so both tabs
        // cannot share one instance.
        View view1 = LayoutInflater.from(this).inflate(R.layout.custom_dial_tab, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.custom_dial_tab, null);

        // Both tabs must exist before the getTabAt(0) and getTabAt(1) calls below, which would
        // otherwise return null and crash.
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());


        tabLayout.getTabAt(0).setCustomView(view1);
        tabLayout.getTabAt(1).setCustomView(view2);

        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setText("Find By Country");
        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setText("Find By ISD");


        ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
        ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
        ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
        ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));

        // The page count comes from the tab count, which is 2 here, so pages and tabs stay
        // one-to-one as long as getItem covers every tab position.
        MyAdapter adapter = new MyAdapter(this, getSupportFragmentManager(),
                tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // This listener and the tab listener below form a two-way link. A swipe selects the tab,
        // which then calls setCurrentItem with the page already showing.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // Selecting a tab hides and empties the search bar of the fragment being shown.
                // The static fields are checked for null so a switch made before they have been
                // assigned does not crash.
                if (tab.getPosition() == 0) {
                    if (CountryFragment.searchLayout != null && CountryFragment.searchText != null) {
                        CountryFragment.searchLayout.setVisibility(View.GONE);
                        CountryFragment.searchText.setText("");
                    }
                    ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                    ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                    ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                    ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                    ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                } else {
                    if (ISDFragment.searchLayout != null && ISDFragment.searchText != null) {
                        ISDFragment.searchLayout.setVisibility(View.GONE);
                        ISDFragment.searchText.setText("");
                    }
                    ((TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.white));
                    ((TextView) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabTxt)).setTextColor(getResources().getColor(R.color.darkgray));

                    ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                    ((RelativeLayout) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimary)));

                    ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackground(getResources().getDrawable(R.drawable.normal_tab));
                    ((RelativeLayout) tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tabMain)).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
                }
            }

            // Nothing is needed here because each branch of onTabSelected restyles both tabs,
            // including the one being left.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        menu = findViewById(R.id.menu);
        drawer = findViewById(R.id.drawer_layout);
        // No toolbar is passed, so the drawer is opened by the menu view's click handler below;
        // the toggle only follows drawer events and is tinted black.
        ActionBarDrawerToggle
                toggle = new ActionBarDrawerToggle(
                this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable()
                .setColor(getResources().getColor(R.color.black));
        toggle.syncState();
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawer.openDrawer(GravityCompat.START);
            }
        });

        // Each drawer entry runs its action and then closes the drawer, so the drawer is not left
        // open when the user returns from another screen.
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(ActivityStateISDCode.this);
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.RateUs(ActivityStateISDCode.this);
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityStateISDCode.this, PrivacyActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        lottie_more = findViewById(R.id.lottie_more);
        lottie_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the drawer entries, this shows the promo dialog and leaves the drawer
                // state unchanged.
                AllCommonAds.SdkDialogAds(ActivityStateISDCode.this, R.drawable.promo);
            }
        });



        more = findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MoreActivity opens only when a network is connected and Common.crossPlatformData
                // is non-empty. If either check fails, a toast is shown instead, and the drawer
                // closes in both cases.
                if (isNetworkAvailable() && !Common.crossPlatformData.isEmpty()) {
                    Intent intent = new Intent(ActivityStateISDCode.this, MoreActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(ActivityStateISDCode.this, "Plaese Check Your Netwrok Connection!!!", Toast.LENGTH_SHORT).show();
                }
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llContact = findViewById(R.id.llContact);
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the extra "my_boolean_key" set to true along with the intent.
                startActivity(new Intent(getApplicationContext(), NewPhotoPhoneDilerActivity.class).putExtra("my_boolean_key", true));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llNumber = findViewById(R.id.llNumber);
        llNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityStateISDCode.this, NewNumLocatorActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llLive = findViewById(R.id.llLive);
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActivityStateISDCode.this, ActivityLocationDetails.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });


    }

    @Override
    protected void onResume() {
        // Adds no behaviour beyond the framework's resume handling.
        super.onResume();
    }

    /**
     * Returns true only when an active network exists and reports connected. When there is no
     * active network, for example with all radios off, the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * FragmentPagerAdapter calls getItem only when it first needs a page at a position, then
     * reuses that fragment from the FragmentManager. Position 0 gives the country list and
     * position 1 the ISD list.
     */
    public class MyAdapter extends FragmentPagerAdapter {
        private Context myContext;
        int totalTabs;

        public MyAdapter(Context context, FragmentManager fm, int totalTabs) {
            super(fm);
            myContext = context;
            this.totalTabs = totalTabs;
        }

        // this is for fragment tabs
        @Override

        public Fragment getItem(int position) {

            // The pager asks only for positions below getCount, which is 2 here, so the null
            // default is not reached unless more tabs are added without a matching case.
            switch (position) {

                case 0:
                    return new CountryFragment();

                case 1:
                    return new ISDFragment();

                default:
                    return null;
            }
        }

        // this counts total number of tabs
        @Override
        public int getCount() {
            // This is the count passed to the constructor and fixed there, so adding tabs later
            // does not change it.
            return totalTabs;
        }


    }
}
