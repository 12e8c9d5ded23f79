/*
 * Builds the home screen: a three-column grid of apps from Common.crossPlatformDataExtra, two
 * native ad slots, four feature icons, and a side drawer that opens the same four screens plus
 * share, rate, privacy and a more-apps list. All wiring happens once in onCreate. Each listener
 * starts an activity or calls a Common or AllCommonAds helper, and most drawer entries then close
 * the drawer. An interstitial load is requested at the start of onCreate, and it is shown only
 * when the launching Intent carries my_boolean_key true, so the caller decides whether arriving
 * here triggers an ad.
 */
package com.privirex.callernameandlocation;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.Activity.ActivityLocationDetails;
import com.privirex.callernameandlocation.Activity.ActivityStateISDCode;
import com.privirex.callernameandlocation.Activity.NewNumLocatorActivity;
import com.privirex.callernameandlocation.Activity.NewPhotoPhoneDilerActivity;

public class NewAddActivity extends AppCompatActivity {

    DrawerLayout drawer;
    LinearLayout menu,more;
    LinearLayout gifting,share,rate,privacy;
    RecyclerView extraApp;
    LinearLayout llExtra;
    LottieAnimationView lottie_more;

    RelativeLayout adsCard1;
    ImageView imgContactIcon,imgIsdIcon,imgNumberlocIcon,imgLivelocIcon;

    int position = 0;

    LinearLayout llContact,llIsd,llNumber,llLive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_add);

        // The load is requested before any views are bound, ahead of the conditional show further
        // down in onCreate.
        AllAdsKeyPlace.LoadInterstitialAds(NewAddActivity.this);


        extraApp = findViewById(R.id.extraApp);
        adsCard1 = findViewById(R.id.adsCard1);
        llExtra = findViewById(R.id.llExtra);


        // Three columns means 12 items fill exactly four rows, which is the threshold used below.
        extraApp.setLayoutManager(new GridLayoutManager(this, 3));
        // A null list and an empty list are treated the same: the grid, its ad card and the whole
        // llExtra section are hidden.
        if (Common.crossPlatformDataExtra != null && !Common.crossPlatformDataExtra.isEmpty()) {
            AppDataAdapter adapter = new AppDataAdapter(NewAddActivity.this,  Common.crossPlatformDataExtra);
            extraApp.setAdapter(adapter);

            // With 12 or more extra apps, the second native ad card is made visible and filled
            // under the grid. With 11 apps, for example, adsCard1 stays GONE even though the grid
            // still shows.
            if (Common.crossPlatformDataExtra.size() >= 12){
                adsCard1.setVisibility(View.VISIBLE);
                AllCommonAds.NativeAddWithProductNative(NewAddActivity.this,findViewById(R.id.adsContainer1), findViewById(R.id.rlBanner1));
            }else {
                adsCard1.setVisibility(View.GONE);
            }



        }else {
            extraApp.setVisibility(View.GONE);
            adsCard1.setVisibility(View.GONE);
            llExtra.setVisibility(View.GONE);
        }



        // SkipActivity sends true from its skip button and false from its back handler, so only
        // the skip path shows the interstitial on arrival.
        if (getIntent().getExtras().getBoolean("my_boolean_key")) {
            AllAdsKeyPlace.ShowInterstitialAdsOnCreate(NewAddActivity.this);

        }





        // The top native ad is requested in every case, whether or not the cross-promotion list
        // has items.
        AllCommonAds.NativeAdd(NewAddActivity.this,findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));





        imgContactIcon = findViewById(R.id.imgContactIcon);
        imgIsdIcon = findViewById(R.id.imgIsdIcon);
        imgNumberlocIcon = findViewById(R.id.imgNumberlocIcon);
        imgLivelocIcon = findViewById(R.id.imgLivelocIcon);

        // These four icons open the same screens as the drawer's llContact, llIsd, llNumber and
        // llLive entries. Only the contact target receives my_boolean_key true, both from here and
        // from the drawer.
        imgContactIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(), NewPhotoPhoneDilerActivity.class).putExtra("my_boolean_key", true));
            }
        });
        imgIsdIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, ActivityStateISDCode.class));
            }
        });
        imgNumberlocIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, NewNumLocatorActivity.class));
            }
        });
        imgLivelocIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, ActivityLocationDetails.class));
            }
        });



        menu = findViewById(R.id.menu);
        drawer = findViewById(R.id.drawer_layout);


        // The toggle is built without a toolbar. It is registered as a drawer listener, its arrow
        // is tinted black, and syncState aligns the indicator with the drawer's current open or
        // closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this,
                drawer,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );

        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
        toggle.syncState();

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The custom menu view opens the drawer from the start edge, the same side that
                // the entries below close with GravityCompat.START.
                drawer.openDrawer(Gravity.START);
            }

        });


        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.ShareApp(NewAddActivity.this);
                // The drawer is closed after the action, so it is already shut when the user comes
                // back from the share flow.
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Common.RateUs(NewAddActivity.this);
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, PrivacyActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llContact = findViewById(R.id.llContact);
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getApplicationContext(), NewPhotoPhoneDilerActivity.class).putExtra("my_boolean_key", true));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llIsd = findViewById(R.id.llIsd);
        llIsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, ActivityStateISDCode.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        llNumber = findViewById(R.id.llNumber);
        llNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, NewNumLocatorActivity.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });
        llLive = findViewById(R.id.llLive);
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(NewAddActivity.this, ActivityLocationDetails.class));
                drawer.closeDrawer(GravityCompat.START);
            }
        });

        lottie_more = findViewById(R.id.lottie_more);
        lottie_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the drawer entries, this only opens the SDK dialog with the promo
                // drawable and leaves the drawer state unchanged.
                AllCommonAds.SdkDialogAds(NewAddActivity.this,R.drawable.promo);
            }
        });
        more = findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The more-apps screen needs both a connected network and a non-empty
                // Common.crossPlatformData. That is a different list from the Extra one shown in
                // the grid. If either check fails, a short toast appears instead, and the drawer
                // closes in both cases.
                if (isNetworkAvailable() && !Common.crossPlatformData.isEmpty()) {
                    Intent in = new Intent(NewAddActivity.this, MoreActivity.class);
                    startActivity(in);
                } else {
                    Toast.makeText(NewAddActivity.this, "Plaese Check Your Netwrok Connection!!!", Toast.LENGTH_SHORT).show();
                }
                drawer.closeDrawer(GravityCompat.START);
            }
        });




    }



    /**
     * Returns false when there is no active network at all. It returns true only when the active
     * network reports itself connected, so a network that is still connecting counts as
     * unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Back leaves through the exit screen, which asks before the app closes.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(NewAddActivity.this, Exit_Activity.class));
    }



}
