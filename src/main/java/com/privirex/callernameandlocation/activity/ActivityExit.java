/*
 * Shows an exit prompt with a full-screen, title-less window, an interstitial ad, and a
 * three-column grid filled from the static Const.crossPlatformData list. "Yes" opens the thank-you
 * screen and "No" acts as a back press.
 */
package com.privirex.callernameandlocation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privirex.callernameandlocation.AdsCode.AllAdsKeyPlace;
import com.privirex.callernameandlocation.Const;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.adapter.AdepterSkip;
import com.privirex.callernameandlocation.pushAnimation.PushDownAnim;

public class ActivityExit extends AppCompatActivity {

    private RecyclerView rvStart;
    private TextView tvYes, tvNo;
    private AdepterSkip adp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_exit);
        // The load and show calls run back to back on every creation of this screen.
        AllAdsKeyPlace.LoadInterstitialBetaAds(ActivityExit.this);
        AllAdsKeyPlace.ShowBetaInterstitialAdsOnCreate(ActivityExit.this);

        initView();
    }

    private void initView() {
        rvStart = findViewById(R.id.rvStart);
        tvYes = findViewById(R.id.tvYes);
        tvNo = findViewById(R.id.tvNo);

        rvStart.setLayoutManager(new GridLayoutManager(ActivityExit.this, 3));
        // If the list is null or empty, no adapter is set and the grid stays empty, while the Yes
        // and No buttons still work.
        if (Const.crossPlatformData != null && !Const.crossPlatformData.isEmpty()) {
            adp = new AdepterSkip(ActivityExit.this, Const.crossPlatformData);
            rvStart.setAdapter(adp);
        }

        PushDownAnim.setPushDownAnimTo(tvYes, tvNo)
                .setScale(1, 8)
                .setDurationPush(50).setDurationRelease(125)
                .setInterpolatorPush(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setInterpolatorRelease(PushDownAnim.DEFAULT_INTERPOLATOR)
                .setOnClickListener(getClickListener());
    }

    private View.OnClickListener getClickListener() {
        return v -> {
            if (v == tvYes) {
                startActivity(new Intent(ActivityExit.this, ActivityThankYou.class));
            } else if (v == tvNo) {
                // Delegates to the back-press handling, which closes this prompt and returns to
                // the previous screen.
                onBackPressed();
            }
        };
    }

}
