/*
 * Shows the cross-platform app list from Common.crossPlatformData with interstitial and native
 * banner ads; back simply finishes the screen.
 */
package com.privirex.callernameandlocation;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class MoreActivity extends AppCompatActivity {

    private RecyclerView recycler_view;
    private AppDataAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeBannerAds(this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));
        recycler_view = findViewById(R.id.recycler_view);
        // With a null or empty list no adapter is set, so the list stays blank and no message
        // appears, unlike Exit_Activity.
        if (Common.crossPlatformData != null && !Common.crossPlatformData.isEmpty()) {
            adapter = new AppDataAdapter(MoreActivity.this, Common.crossPlatformData);
            recycler_view.setAdapter(adapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Calls finish without super.onBackPressed, so only this activity closes.
        finish();

    }
}
