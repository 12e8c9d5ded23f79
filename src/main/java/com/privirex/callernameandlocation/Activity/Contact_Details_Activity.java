/*
 * Shows one contact's name and number, taken from the "name" and "number" intent extras, and
 * offers dial and SMS buttons plus a heart that adds or removes the contact from a list kept in
 * TinyDB under "key_remote_save". Each heart tap reloads that list into the static
 * contactListFiltered, edits it, and writes it back before updating the heart's look. On API 23
 * and above, the call buttons first go through a Dexter request for CALL_PHONE and then open the
 * dialer.
 */
package com.privirex.callernameandlocation.Activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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

public class Contact_Details_Activity extends AppCompatActivity implements View.OnClickListener {
    ImageView imgcall, imgmsg, imgcall1, imgmsg1;
    TextView tvname, tvname1, tvphone;
    Intent intent;
    String strname, strnumber;
    ImageView likeCheckBox;
    TinyDB tinyDB;
    /**
     * Static, so it is shared by every instance of this screen. Each heart tap replaces it with
     * the stored list.
     */
    public static List<PhotoEffect_ContactItem> contactListFiltered = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactdetails);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        AllCommonAds.NativeAdd(this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));


        tinyDB = new TinyDB(this);
        likeCheckBox=findViewById(R.id.like_button_cb);
        findViewById(R.id.ivback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        imgcall = findViewById(R.id.imgcall);
        imgcall1 = findViewById(R.id.imgcall1);
        imgmsg = findViewById(R.id.imgmsg);
        imgmsg1 = findViewById(R.id.imgmsg1);
        tvname = findViewById(R.id.tvname);
        tvname1 = findViewById(R.id.tvname1);
        tvphone = findViewById(R.id.tvphone);
        intent = getIntent();
        // Both extras are expected. A null number would make the heart tap and the dial action
        // throw a NullPointerException.
        strname = intent.getStringExtra("name");
        strnumber = intent.getStringExtra("number");
        tvname.setText(strname);
        tvname1.setText(strname);
        tvphone.setText(strnumber);
        imgcall.setOnClickListener(this);
        imgcall1.setOnClickListener(this);
        imgmsg.setOnClickListener(this);
        imgmsg1.setOnClickListener(this);


        likeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap reloads the list stored under "key_remote_save". A contact already in
                // it is taken out (state 1, un-like); otherwise it is appended. The list is then
                // written back.
                contactListFiltered = tinyDB.getAdListObject_SaveModel("key_remote_save");
                PhotoEffect_ContactItem currentItem = new PhotoEffect_ContactItem();
                currentItem.setName(strname);
                currentItem.setNumber(strnumber);
                // Contacts are matched by number only; the name is ignored. Only the first match
                // is removed, so if the stored list holds a number twice, one copy stays after an
                // un-like.
                for (int pos = 0; pos < contactListFiltered.size(); pos++) {
                    if (strnumber.equals(contactListFiltered.get(pos).getNumber())) {
                        contactListFiltered.remove(pos);
                        currentItem.setState(1);
                        break;
                    }
                }
                if (currentItem.getState() == 0) {
                    contactListFiltered.add(currentItem);
                }
                // The cast requires the stored-list getter to return an ArrayList; any other List
                // type would throw ClassCastException here.
                tinyDB.putAdListObject("key_remote_save", (ArrayList<PhotoEffect_ContactItem>) contactListFiltered);
                // State 1 means the contact was just removed: the plain heart background comes
                // back and the image tag is set to "1". Otherwise the contact was added: the heart
                // gets a pink multiply filter and the tag is set to "0".
                if (currentItem.getState() == 1) {
                    likeCheckBox.setBackgroundResource(R.drawable.heart_new_icon);
                    currentItem.setState(0);
                    tinyDB.setImageTag("1");
                } else {
                    likeCheckBox.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.pink), PorterDuff.Mode.MULTIPLY);
                    currentItem.setState(1);
                    tinyDB.setImageTag("0");


                }

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Each pair of call and message buttons shares one handler, so the two copies of each
        // button on the layout behave the same.
        switch (v.getId()) {
            case R.id.imgcall:
            case R.id.imgcall1:
                // From API 23 onward, CALL_PHONE is asked for at run time. Below that, any
                // declared permission is granted at install, so the dialer opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Mpermission();
                } else {
                    callPhone();
                }
                break;
            case R.id.imgmsg:
            case R.id.imgmsg1:
                callMessage();
                break;

        }
    }

    public void callPhone() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        // Uri.encode escapes characters such as '+' and spaces, so "+1 555" becomes
        // "tel:%2B1%20555" and the dialer still receives the full number.
        intent.setData(Uri.parse("tel:" + Uri.encode(strnumber.toString())));
        startActivity(intent);
    }

    public void callMessage() {
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
        sendIntent.setType("text/plain");
        sendIntent.setData(Uri.parse("sms:" + strnumber));
        // The chooser lists the apps that can handle the sms: address, with this title.
        startActivity(Intent.createChooser(sendIntent, "Complete action using"));
    }

    public void Mpermission() {
        Dexter.withActivity(this)
                .withPermissions(Manifest.permission.CALL_PHONE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // ACTION_DIAL needs no permission, so the dialer opens whether or not it
                        // was granted.
                        callPhone();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Resuming the request at once shows the system permission dialog without
                        // any explanation screen in between.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onBackPressed() {
        // The back arrow in the layout also routes here, so both simply close this screen.
        finish();
    }
}
