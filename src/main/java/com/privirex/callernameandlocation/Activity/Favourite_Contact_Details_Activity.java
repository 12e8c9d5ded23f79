/*
 * Shows one saved favourite contact, taken from the intent extras "name", "number" and "position",
 * with buttons to dial or text that number and a like button that removes it from favourites.
 * Favourites live in TinyDB as a list under the key "key_remote_save". onCreate loads that list
 * into the static contactListFiltered, while the like handler rereads it, drops one entry, writes
 * it back and closes the screen. On Android M and above both call buttons go through Mpermission,
 * which ends in callPhone, and both message buttons go to callMessage.
 */
package com.privirex.callernameandlocation.Activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.Util.PhotoEffect_ContactItem;
import com.privirex.callernameandlocation.Util.TinyDB;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Contact_Details_Activity extends AppCompatActivity implements View.OnClickListener {

    TextView tvname, tvphone, tvname1;
    TinyDB tinyDB;
    String strname, strnumber;
    ImageView imgcall, imgcall1, imgmsg, imgmsg1, likeCheckBox;
    Intent intent;
    /**
     * Static, so every instance shares it, and each onCreate replaces it with the list currently
     * stored under "key_remote_save".
     */
    public static List<PhotoEffect_ContactItem> contactListFiltered = new ArrayList<>();

    /**
     * Index into the stored favourites list, read from the "position" extra; it is 0 when the
     * extra is missing.
     */
    int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.favourite_contactdetails);

        // The interstitial is loaded before the call that shows it on create.
        AllAdsKeyPlace.LoadInterstitialAds(Favourite_Contact_Details_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(Favourite_Contact_Details_Activity.this);

        AllCommonAds.NativeAdd(Favourite_Contact_Details_Activity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        tinyDB = new TinyDB(this);
        contactListFiltered = tinyDB.getAdListObject_SaveModel("key_remote_save");

        likeCheckBox = findViewById(R.id.like_button_cb);

        imgcall = findViewById(R.id.imgcall);
        imgcall1 = findViewById(R.id.imgcall1);

        imgmsg = findViewById(R.id.imgmsg);
        imgmsg1 = findViewById(R.id.imgmsg1);

        tvname = findViewById(R.id.tvname);
        tvname1 = findViewById(R.id.tvname1);
        tvphone = findViewById(R.id.tvphone);

        intent = getIntent();

        strname = intent.getStringExtra("name");
        strnumber = intent.getStringExtra("number");
        // The name and number shown on screen come from the extras, not from the stored list, so
        // they are displayed even if position points elsewhere.
        position = intent.getIntExtra("position", 0);

        tvname.setText(strname);
        tvname1.setText(strname);
        tvphone.setText(strnumber);

        imgmsg.setOnClickListener(this);
        imgmsg1.setOnClickListener(this);

        imgcall.setOnClickListener(this);
        imgcall1.setOnClickListener(this);

        likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the stored list again at click time instead of using contactListFiltered,
                // so the removal works on what is saved now.
                ArrayList<PhotoEffect_ContactItem> numbers = tinyDB.getAdListObject_SaveModel("key_remote_save");

                for (int pos = 0; pos < numbers.size(); pos++) {
                    // The loop removes the first entry whose name equals the name at position.
                    // If two entries share that name, the earlier one goes. position must be a
                    // valid index or get throws IndexOutOfBoundsException.
                    if (numbers.get(pos).getName().equals(numbers.get(position).getName())) {
                        numbers.remove(pos);
                        break;
                    }
                }

                // The whole list is written back under the same key, and finish then closes the
                // screen so a removed contact is no longer shown.
                tinyDB.putAdListObject("key_remote_save", numbers);

                finish();
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each call button and each message button has a twin with the same action; the two if
        // chains are separate, and since a view has one id, at most one branch runs per click.
        int id = view.getId();
        if (id == R.id.imgcall) {
            // Runtime permissions exist only from Android M, so older versions dial directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Mpermission();
            } else {
                callPhone();
            }
        } else if (id == R.id.imgmsg) {
            callMessage();
        }


        if (id == R.id.imgcall1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Mpermission();
            } else {
                callPhone();
            }
        } else if (id == R.id.imgmsg1) {
            callMessage();
        }
    }


    public void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // Uri.encode escapes characters that would break the URI, for example "*123#" becomes
        // "tel:*123%23"; ACTION_DIAL only opens the dialer with the number filled in and does not
        // place the call.
        intent.setData(Uri.parse("tel:" + Uri.encode(strnumber.toString())));
        startActivity(intent);
    }


    public void callMessage() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        intent.setData(Uri.parse("sms:" + strnumber));

        // The chooser makes the user pick a messaging app each time, under the title "Complete
        // action using".
        startActivity(Intent.createChooser(intent, "Complete action using"));
    }


    /**
     * Asks for CALL_PHONE, then calls callPhone whether or not it is granted, since ACTION_DIAL
     * needs no permission. The rationale case continues the request without showing any
     * explanation.
     */
    public void Mpermission() {
        Dexter.withActivity(Favourite_Contact_Details_Activity.this).withPermissions(android.Manifest.permission.CALL_PHONE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        callPhone();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onBackPressed() {
        // Closes the screen with no other back handling.
        finish();
    }
}
