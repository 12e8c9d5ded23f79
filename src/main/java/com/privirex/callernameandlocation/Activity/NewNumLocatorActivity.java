/*
 * Looks up where a phone number comes from, using text assets bundled with the app, and shows the
 * result on a Google Map, with call, message, block, add-contact and chat actions for that number.
 * onCreate finds the views, opens the block database, attaches the bottom sheet and drawer, and
 * shows an interstitial ad. setDefaultData runs from the ad's callbacks, or when showing the ad
 * throws; it builds the country list, sets the default code +91 and requests the map, which
 * arrives later in onMapReady. A search runs lookUpMobileNumber, which keys on the first four
 * digits, scans data4.txt and then data5.txt for a matching line, shows its state and carrier
 * fields and geocodes the carrier to place a marker. On first use, the same lookup runs when a
 * rating dialog closes. The static country_code_value and mobile carry the chosen code and the
 * typed number between the country picker, the lookup and the formatted number that the action
 * buttons read.
 */
package com.privirex.callernameandlocation.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.adsCode.AllInterstitialAdsPriority;
import com.sdk.ads.adsCode.onInterstitialAdsClose;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.sdkData.AppPrefrence;
import com.privirex.callernameandlocation.AnchorSheetBehavior;
import com.privirex.callernameandlocation.Common;
import com.privirex.callernameandlocation.Country;
import com.privirex.callernameandlocation.DBAdapter;
import com.privirex.callernameandlocation.MoreActivity;
import com.privirex.callernameandlocation.PrivacyActivity;
import com.privirex.callernameandlocation.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnMapReadyCallback so the getMapAsync call in setDefaultData delivers the map to
 * onMapReady, and View.OnClickListener so the five action icons registered in setBottomLayout
 * share the single onClick switch.
 */
public class NewNumLocatorActivity extends AppCompatActivity implements OnMapReadyCallback, View.OnClickListener {
    /**
     * Passed to requestPermissions in onMapReady; onRequestPermissionsResult acts only on results
     * that carry this same value.
     */
    private static final int MY_PERMISSIONS_REQUEST_CODE = 123;
    /**
     * Null until onMapReady runs, which can happen only after setDefaultData has asked for the
     * map; getLocation and checkReady test it for null because a lookup can come before that.
     */
    public GoogleMap mMap;
    /**
     * Set by the first location fix so the location listener adds its marker once; nothing resets
     * it, so that marker is not put back after getLocation clears the map.
     */
    public boolean onetime = false;
    public TextView sel_text;
    /**
     * Dialling code as digits without the plus, for example "91". setDefaultData sets "91", and a
     * tap on a picker row replaces it. It is static, so every instance shares it, and "+" is
     * prepended wherever it is shown.
     */
    public static String country_code_value = "";
    ImageView call_icon, message_icon, block_icon, addcontact_icon;
    TextView country_code, txtNumber, txtCountry, txtDetails, txtPrivacy;
    EditText mobile_number;

    MarkerOptions markerOptions;
    private AnchorSheetBehavior<View> anchorBehavior;
    private DBAdapter mDbHelper;
    /**
     * Static holder of the typed number. lookUpMobileNumber stores the full entry here, and the
     * lookup steps then overwrite it with its first four characters. The rate-dialog path reads
     * the full value in the dismiss listener before trimming it.
     */
    public static String mobile;
    Cursor cursor;

    LottieAnimationView lottie_more;
    private Activity mActivity;

    ImageView wttsapp_icon;
    /**
     * Shown when a lookup finds a matching line and hidden when none matches; being static, it
     * refers to the view found by the most recently created instance.
     */
    public static ConstraintLayout morOption;
    /**
     * The country picker last opened by openCountryDialog; the adapter's row listener dismisses
     * whichever dialog this field holds.
     */
    Dialog dialog;
    ImageView close_dialog;

    private Context mContext;
    DrawerLayout drawer;
    /**
     * Supplies the First_Time flag that decides whether a 10-digit lookup first shows the rate
     * dialog.
     */
    AppPrefrence appPrefrence;
    LinearLayout llStart, llDetails, llContact, llIsd, llLive;
    /**
     * Full picker list, built in setDefaultData and null before it. The code label's click
     * listener, which opens the picker, is attached in the same method, so the picker cannot open
     * while this is null.
     */
    private ArrayList<Country> countries;
    LinearLayout menu, share, rate, gifting, more, privacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_num_loc);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        // init must run before setBottomLayout and makeLinkablePrivacyText, which use wttsapp_icon
        // and txtPrivacy found there.
        init();
        setBottomLayout();
        makeLinkablePrivacyText();
        // The keyboard's search action hides the keyboard and then runs the lookup. Returning true
        // consumes that action; any other action returns false and keeps its default handling.
        mobile_number.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    lookUpMobileNumber();
                    return true;
                }
                return false;
            }
        });
        // The sheet behaviour is attached to the anchor_panel view; onBackPressed later reads and
        // changes its state.
        anchorBehavior = AnchorSheetBehavior.from(findViewById(R.id.anchor_panel));
        // The sheet cannot be hidden. onBackPressed treats collapsed and hidden as the resting
        // states.
        anchorBehavior.setHideable(false);
        anchorBehavior.setState(AnchorSheetBehavior.STATE_ANCHOR);

        // mActivity is read by onMapReady's permission checks and dialogs, which run after
        // onCreate has returned, so it is set by then.
        mActivity = this;
        mContext = this;
        appPrefrence = new AppPrefrence(this);
        AllCommonAds.NativeAdd(NewNumLocatorActivity.this, findViewById(R.id.adsContainer), findViewById(R.id.rlBanner));

        // setDefaultData builds the country list and requests the map, so it is deferred to the ad
        // callbacks. The first branch calls it when the ad closes. The video branch calls it when
        // the ad closes or no ad data is found. The catch calls it if showing the ad throws, so
        // the screen still gets its data.
        try {
            if (!AllInterstitialAdsPriority.FBCreateRequestFlag) {
                AllInterstitialAdsPriority.ShowInterstitialAd(NewNumLocatorActivity.this, "false", new onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        setDefaultData();
                    }
                });
            } else {
                new ShowInterstitialAds(mContext, new com.sdk.ads.interstitialAds.onInterstitialAdsClose() {
                    @Override
                    public void onAdsClose() {
                        setDefaultData();
                    }

                    @Override
                    public void onNoDataFound() {
                        setDefaultData();
                    }
                }).ShowVideoInterstitialAd(mContext);
            }
        } catch (Exception e) {
            e.printStackTrace();
            setDefaultData();
        }

        menu = findViewById(R.id.menu);
        drawer = findViewById(R.id.drawer_layout);
        // The toggle follows the drawer's open and closed events and draws its arrow in black; the
        // menu view opens the drawer from the start edge directly.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
        toggle.syncState();
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.START);

            }
        });

        // Each drawer item below performs its action and then closes the drawer from the start
        // edge.
        share = findViewById(R.id.share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.ShareApp(NewNumLocatorActivity.this);
                drawer.closeDrawer(Gravity.START);
            }
        });

        rate = findViewById(R.id.rate);
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Common.RateUs(NewNumLocatorActivity.this);
                drawer.closeDrawer(Gravity.START);
            }
        });

        privacy = findViewById(R.id.privacy);
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewNumLocatorActivity.this, PrivacyActivity.class);
                startActivity(intent);
                drawer.closeDrawer(Gravity.START);
            }
        });

        lottie_more = findViewById(R.id.lottie_more);
        lottie_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the ads SDK's promotional dialog with the promo drawable.
                AllCommonAds.SdkDialogAds(NewNumLocatorActivity.this, R.drawable.promo);
            }
        });

        more = findViewById(R.id.more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MoreActivity opens only with an active connection and a non-empty
                // Common.crossPlatformData; otherwise a toast appears, and the drawer closes
                // either way.
                if (isNetworkAvailable() && !Common.crossPlatformData.isEmpty()) {
                    Intent intent = new Intent(NewNumLocatorActivity.this, MoreActivity.class);
                    startActivity(intent);
                } else {
                    Toast.makeText(NewNumLocatorActivity.this, "Plaese Check Your Netwrok Connection!!!", Toast.LENGTH_SHORT).show();
                }
                drawer.closeDrawer(Gravity.START);
            }
        });

        llContact = findViewById(R.id.llContact);
        llContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent openphoneN = new Intent(getApplicationContext(), NewPhotoPhoneDilerActivity.class).putExtra("my_boolean_key", true);
                startActivity(openphoneN);
                drawer.closeDrawer(Gravity.START);
            }
        });

        llIsd = findViewById(R.id.llIsd);
        llIsd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewNumLocatorActivity.this, ActivityStateISDCode.class);
                startActivity(intent);
                drawer.closeDrawer(Gravity.START);
            }
        });

        llLive = findViewById(R.id.llLive);
        llLive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewNumLocatorActivity.this, ActivityLocationDetails.class);
                startActivity(intent);
                drawer.closeDrawer(Gravity.START);

            }
        });
    }

    /**
     * Turns the privacy string inside txtPrivacy into an underlined, accent-coloured link whose
     * tap opens PrivacyActivity through showPrivacy.
     */
    private void makeLinkablePrivacyText() {
        ClickableSpan privacy = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showPrivacy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getColor(R.color.colorAccent));
            }
        };
        ClickableSpan[] clickableSpans = {privacy};
        makeLinks(txtPrivacy, new String[]{getString(R.string.privacy)}, clickableSpans);
    }


    /**
     * Applies spans by index: links[i] gets clickableSpans[i], so the span array must be at least
     * as long as the link array. Only the first occurrence of each link text gets a span, and link
     * text that is not in the view is skipped.
     */
    public void makeLinks(TextView textView, String[] links, ClickableSpan[] clickableSpans) {
        SpannableString spannableString = new SpannableString(textView.getText());
        for (int i = 0; i < links.length; i++) {
            ClickableSpan clickableSpan = clickableSpans[i];
            String link = links[i];
            // indexOf gives -1 when the text is absent. For the text "Read the Policy" and the
            // link "Policy" it gives 9, so the span covers characters 9 up to 15.
            int startIndexOfLink = textView.getText().toString().indexOf(link);
            if (startIndexOfLink > -1) {
                spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // A transparent highlight stops a tapped link from flashing a background, and
        // LinkMovementMethod is what passes taps on to the ClickableSpan.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Finds the views used by the lookup, the actions and the privacy link; it runs before any
     * listener is attached to them.
     */
    private void init() {

        country_code = findViewById(R.id.country_code);
        mobile_number = findViewById(R.id.mobile_number);
        txtNumber = findViewById(R.id.txtNumber);
        txtCountry = findViewById(R.id.txtCountry);
        txtDetails = findViewById(R.id.txtDetails);
        morOption = findViewById(R.id.morOption);
        llStart = findViewById(R.id.llStart);
        llDetails = findViewById(R.id.llDetails);
        txtPrivacy = findViewById(R.id.txtPrivacy);
        wttsapp_icon = findViewById(R.id.wttsapp_icon);
    }

    /**
     * The order of entries here is the picker's order. The picker's row switch and setCountry map
     * the same codes to names separately, so a country added here without a case in the row switch
     * sets nothing when tapped.
     */
    private void setDefaultData() {

        countries = new ArrayList<>();
        countries.add(new Country("India", "+91", R.drawable.flag_in));
        countries.add(new Country("Iran", "+98", R.drawable.flag_ir));
        countries.add(new Country("Italy", "+39", R.drawable.flag_it));
        countries.add(new Country("Pakistan", "+92", R.drawable.flag_pk));
        countries.add(new Country("UK", "+44", R.drawable.flag_gb));
        countries.add(new Country("Columbia", "+57", R.drawable.flag_co));
        countries.add(new Country("Malaysia", "+60", R.drawable.flag_my));
        countries.add(new Country("New Zealand", "+64", R.drawable.flag_nz));
        countries.add(new Country("USA", "+1", R.drawable.flag_us));
        countries.add(new Country("Germany", "+49", R.drawable.flag_de));
        countries.add(new Country("Japan", "+81", R.drawable.flag_jp));
        countries.add(new Country("Saudi Arabia", "+966", R.drawable.flag_sa));
        countries.add(new Country("Australia", "+61", R.drawable.flag_au));
        countries.add(new Country("Nigeria", "+234", R.drawable.flag_ng));
        countries.add(new Country("China", "+86", R.drawable.flag_cn));
        countries.add(new Country("South Africa", "+27", R.drawable.flag_za));
        countries.add(new Country("Sri Lanka", "+94", R.drawable.flag_lk));
        countries.add(new Country("Switzerland", "+41", R.drawable.flag_sz));
        countries.add(new Country("Thailand", "+66", R.drawable.flag_th));
        countries.add(new Country("Hong Kong", "+852", R.drawable.flag_hk));
        countries.add(new Country("Indonesia", "+62", R.drawable.flag_id));
        countries.add(new Country("Poland", "+48", R.drawable.flag_pl));
        countries.add(new Country("Spain", "+34", R.drawable.flag_es));
        countries.add(new Country("Uganda", "+256", R.drawable.flag_ug));
        countries.add(new Country("Sudan", "+249", R.drawable.flag_sd));
        countries.add(new Country("Zimbabwe", "+263", R.drawable.flag_zw));
        countries.add(new Country("Argentina", "+54", R.drawable.flag_ar));


        // Default is India: digits only in the shared field, and the plus form on the label.
        country_code_value = "91";
        country_code.setText("+91");
        country_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCountryDialog();
            }
        });
        // The fragment hands the map to onMapReady later; until then mMap stays null.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    private void setBottomLayout() {
        // The database is opened here and kept open for the block action in onClick, until
        // onDestroy.
        mDbHelper = new DBAdapter(this);
        mDbHelper.open();
        call_icon = findViewById(R.id.call_icon);
        message_icon = findViewById(R.id.message_icon);
        block_icon = findViewById(R.id.block_icon);
        addcontact_icon = findViewById(R.id.addcontact_icon);
        // All five icons share this activity's onClick, which tells them apart by view id.
        call_icon.setOnClickListener(this);
        message_icon.setOnClickListener(this);
        block_icon.setOnClickListener(this);
        addcontact_icon.setOnClickListener(this);
        wttsapp_icon.setOnClickListener(this);
    }

    /**
     * Checks the entry by length only. Four or ten characters pass, but only ten goes on, so a
     * four-character entry changes nothing on screen; any other length shows the alert. On the
     * first 10-digit lookup, while First_Time is "No", the flag becomes "Yes" and the rate
     * dialog's dismiss listener does the lookup. Later lookups run here.
     */
    public void lookUpMobileNumber() {
        Log.d("TAG", "The interstitial wasn't loaded yet.");
        try {
            mobile = mobile_number.getText().toString();
            if (mobile.length() == 4 || mobile.length() == 10) {
                if (mobile.length() == 10) {
                    if (appPrefrence.getFirst_Time().equalsIgnoreCase("No")) {
                        appPrefrence.setFirst_Time("Yes");
                        openRateDialog();
                    } else {
                        llDetails.setVisibility(View.VISIBLE);
                        llStart.setVisibility(View.GONE);
                        // The shown number is the formatted string the action buttons reuse; code
                        // "91" and entry "9876543210" give "+91-9876543210".
                        txtNumber.setText("+" + country_code_value + "-" + mobile);
                        setCountry(country_code_value);
                        // Only the first four digits key the asset search, so "9876543210" becomes
                        // "9876".
                        mobile = mobile.substring(0, 4);
                        Log.d("mobile", mobile);
                        // data4.txt is searched first and data5.txt only when it has no match; an
                        // empty result means no line contains the key or the asset could not be
                        // read.
                        String result = searchNumber("data4.txt", mobile);
                        Log.e("result", result);
                        if (result.equals("")) {
                            String result5 = searchNumber("data5.txt", mobile);
                            if (result5.equals("")) {
                                morOption.setVisibility(View.GONE);
                                txtDetails.setText("No details Available");
                            } else {
                                morOption.setVisibility(View.VISIBLE);
                                // Fields are split on commas: index 1 is shown as the state and
                                // index 2 as the carrier. A line of the form "9876,X,Y" shows
                                // "X-Y" and geocodes "Y". A line with fewer than three fields
                                // throws, and the catch below turns that into the error toast.
                                String state = result5.split(",")[1];
                                String carrier = result5.split(",")[2];
                                txtDetails.setText(state + "-" + carrier);
                                getLocation(carrier);
                            }
                        } else {
                            morOption.setVisibility(View.VISIBLE);
                            String state = result.split(",")[1];
                            String carrier = result.split(",")[2];
                            txtDetails.setText(state + "-" + carrier);
                            getLocation(carrier);
                        }
                    }
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Confirm");
                builder.setMessage("Please enter a valid mobile Number");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Error fetching Details try again after some time", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Geocodes free text, here the carrier field of the lookup, to at most one result in the
     * device locale. With no result or no map yet, nothing on the map changes. Otherwise the map
     * is cleared to a single marker, the camera jumps there, and it animates to zoom 10 after 500
     * ms.
     */
    public void getLocation(String address) {
        Geocoder coder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses;
        try {
            // getFromLocationName blocks while it resolves and throws IOException when the
            // geocoding service cannot answer; the catch logs it and leaves the map as it was.
            addresses = coder.getFromLocationName(address, 1);
            if (addresses != null && addresses.size() > 0) {
                Address location = addresses.get(0);
                Log.e("result", location.getLatitude() + "\n" + location.getLongitude() + "\n");

                LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());

                if (mMap != null) {
                    // clear removes every marker, including the current-location marker the
                    // location listener placed.
                    mMap.clear();

                    MarkerOptions mp = new MarkerOptions();
                    mp.position(latLng);
                    mp.title("");

                    mMap.addMarker(mp);
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(latLng));

                    // The Handler is bound to the thread that called getLocation, the UI thread
                    // here, so the delayed zoom runs there and reuses the coordinates of the
                    // geocoded address.
                    new Handler().postDelayed(
                            new Runnable() {
                                public void run() {
                                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10));
                                }
                            },
                            500);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the digits-only code to the country label. The cases cover the same codes as the picker
     * list, and a code with no case leaves txtCountry unchanged.
     */
    private void setCountry(String country_code_value) {
        switch (country_code_value) {
            case "91":
                txtCountry.setText("India");
                break;
            case "1":
                txtCountry.setText("USA");
                break;
            case "249":
                txtCountry.setText("Sudan");
                break;
            case "86":
                txtCountry.setText("China");
                break;
            case "263":
                txtCountry.setText("Zimbabwe");
                break;
            case "54":
                txtCountry.setText("Argentina");
                break;
            case "256":
                txtCountry.setText("Uganda");
                break;

            case "48":
                txtCountry.setText("Poland");
                break;

            case "34":
                txtCountry.setText("Spain");
                break;

            case "852":
                txtCountry.setText("Hong Kong");
                break;

            case "94":
                txtCountry.setText("Sri Lanka");
                break;
            case "66":
                txtCountry.setText("Thailand");
                break;
            case "41":
                txtCountry.setText("Switzerland");
                break;
            case "27":
                txtCountry.setText("South Africa");
                break;

            case "966":
                txtCountry.setText("Saudi Arabia");
                break;
            case "61":
                txtCountry.setText("Australia");
                break;
            case "234":
                txtCountry.setText("Nigeria");
                break;

            case "98":
                txtCountry.setText("Iran");
                break;

            case "39":
                txtCountry.setText("Italy");
                break;

            case "44":
                txtCountry.setText("UK");
                break;
            case "64":
                txtCountry.setText("New Zealand");
                break;
            case "49":
                txtCountry.setText("Germany");
                break;
            case "81":
                txtCountry.setText("Japan");
                break;
            case "62":
                txtCountry.setText("Indonesia");
                break;

            case "60":
                txtCountry.setText("Malaysia");
                break;

            case "57":
                txtCountry.setText("Columbia");
                break;
            case "92":
                txtCountry.setText("Pakistan");
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // Back first collapses the sheet and is consumed. It finishes the activity only when the
        // sheet is already collapsed or hidden.
        int currentState = anchorBehavior.getState();
        if (currentState != AnchorSheetBehavior.STATE_COLLAPSED && currentState != AnchorSheetBehavior.STATE_HIDDEN) {
            anchorBehavior.setState(AnchorSheetBehavior.STATE_COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDbHelper.close();
    }

    /**
     * Stores the map, then turns on the current-location layer only when both location permissions
     * are granted. Otherwise it requests both, first through an explanatory dialog when the system
     * reports that a rationale should be shown.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // With either permission held, updateMyLocation switches the layer off; the final branch
        // below turns it back on only when both are held.
        updateMyLocation();

        int locationPermissionState = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION);
        int locationCoarsePermissionState = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
        // PERMISSION_GRANTED only when both are granted: 0+0 is 0, one denial gives -1 and two
        // give -2.
        if ((locationPermissionState + locationCoarsePermissionState) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) || ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(this.mActivity);
                alertDialog.setMessage("Location Permission are required to do the task.");
                alertDialog.setTitle("Please grant those permissions");
                alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(
                                mActivity,
                                new String[]{
                                        Manifest.permission.ACCESS_FINE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                },
                                MY_PERMISSIONS_REQUEST_CODE
                        );
                    }
                });

                alertDialog.setNeutralButton("Cancel", null); // dismisses by default
                androidx.appcompat.app.AlertDialog dialog = alertDialog.create();
                dialog.show();
            } else {
                ActivityCompat.requestPermissions(
                        mActivity,
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        },
                        MY_PERMISSIONS_REQUEST_CODE
                );
            }

        } else {
            // The listener centres the map on the first fix only, using the shared onetime field.
            mMap.setMyLocationEnabled(true);
            mMap.setOnMyLocationChangeListener(myLocationChangeListener());
        }
    }

    /**
     * grantResults follows the order requested, fine then coarse. The length check guards the
     * indexing, because an interrupted request can return an empty array, and the sum test works
     * as in onMapReady.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request from onMapReady: with both granted, the layer starts as it does there.
        if (requestCode == MY_PERMISSIONS_REQUEST_CODE && grantResults.length > 1
                && (grantResults[0] + grantResults[1]) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            mMap.setOnMyLocationChangeListener(myLocationChangeListener());
        }
    }

    /**
     * A new listener is built at each call site, but every instance reads the shared onetime
     * field, so registering it a second time does not centre the map again.
     */
    private GoogleMap.OnMyLocationChangeListener myLocationChangeListener() {
        return new GoogleMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // Only the first location fix places a marker and moves the camera; later fixes
                // never move it. getLocation's mMap.clear removes this marker, and because onetime
                // stays true it is not added again.
                if (!onetime) {
                    onetime = true;

                    LatLng loc = new LatLng(location.getLatitude(), location.getLongitude());
                    markerOptions = new MarkerOptions().position(loc).title("");

                    mMap.addMarker(markerOptions);
                    mMap.moveCamera(CameraUpdateFactory.newLatLng(loc));
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 10));

                }
            }
        };
    }

    /**
     * Returns whether the map has arrived, showing the map_not_ready toast when it has not.
     */
    private boolean checkReady() {
        if (mMap != null) {
            return true;
        }
        Toast.makeText(this, R.string.map_not_ready, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Called from onMapReady after mMap is set, so checkReady passes there. With either location
     * permission held, it switches the location layer off; onMapReady turns it on again only when
     * both are held.
     */
    private void updateMyLocation() {
        if (!checkReady()) {
            return;
        }
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Each action reads the formatted number from txtNumber, which the last lookup set, such
        // as "+91-9876543210".
        switch (v.getId()) {
            case R.id.call_icon:
                // ACTION_CALL dials without confirmation and needs the CALL_PHONE permission;
                // without it the dialer opens instead. The number passed in is the formatted
                // text, such as "+91-9876543210".
                Intent i = new Intent(ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:" + txtNumber.getText().toString()));
                startActivity(i);
                break;
            case R.id.message_icon:
                // The chooser lets the user pick which app handles the sms: URI built from the
                // formatted number.
                Intent it = new Intent(Intent.ACTION_SENDTO);
                it.setType("text/plain");
                it.setData(Uri.parse("sms:" + txtNumber.getText().toString()));
                startActivity(Intent.createChooser(it, "Complete action using"));
                break;
            case R.id.block_icon:
                // The formatted number goes in as both arguments. A result above 0 is reported as
                // newly blocked, and 0 or less as already blocked.
                long inputNumber = mDbHelper.inputNumber(String.valueOf(txtNumber.getText()), String.valueOf(txtNumber.getText()));
                if (inputNumber > 0) {
                    Toast.makeText(NewNumLocatorActivity.this, txtNumber.getText() + " " + getString(R.string.blocked), Toast.LENGTH_LONG).show();

                } else {
                    Toast.makeText(NewNumLocatorActivity.this, txtNumber.getText() + " " + getString(R.string.is_already_blocked), Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.addcontact_icon:
                // Asks the contacts app to show a contact with this number; the FORCE_CREATE extra
                // asks it to go straight to creating one.
                Intent intent = new Intent("com.android.contacts.action.SHOW_OR_CREATE_CONTACT", Uri.parse("tel:" + txtNumber.getText().toString()));
                intent.putExtra("com.android.contacts.action.FORCE_CREATE", true);
                startActivity(intent);
                break;
            case R.id.wttsapp_icon:
                // The chat link carries the formatted number and an empty message. The intent is
                // limited to one app package and started only when resolveActivity finds a
                // handler, so nothing happens when that app is missing. Encoding errors and launch
                // errors are caught and logged.
                PackageManager packageManager = getPackageManager();
                Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                try {

                    String url = "https://api.whatsapp.com/send?phone=" + txtNumber.getText() + "&text=" + URLEncoder.encode("", "UTF-8");
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.setData(Uri.parse(url));
                    if (sendIntent.resolveActivity(packageManager) != null) {
                        startActivity(sendIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Builds a new full-screen picker on each call and keeps it in the dialog field, which the row
     * click listener dismisses. The adapter wraps the shared countries list, and each change of
     * the query text filters it again.
     */
    public void openCountryDialog() {
        dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.country_dialog);
        RecyclerView countryRv = dialog.findViewById(R.id.countryRv);
        SearchView search = dialog.findViewById(R.id.search);
        countryRv.setLayoutManager(new LinearLayoutManager(NewNumLocatorActivity.this, RecyclerView.VERTICAL, false));

        CountryAdapter countryAdapter = new CountryAdapter(countries);
        countryRv.setAdapter(countryAdapter);

        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Filter.filter runs the matching on a worker thread and publishes the result
                // later on the UI thread; returning false keeps the SearchView's default handling.
                countryAdapter.getFilter().filter(newText);
                return false;
            }
        });

        dialog.show();
    }

    /**
     * Shows the country rows and filters them. country is the list on screen and filercountries
     * the full list; both start as the same list object, so a filter always reads every entry.
     */
    public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.MyHolder> implements Filterable {
        ArrayList<Country> country;

        public CountryAdapter(ArrayList<Country> countries) {
            country = countries;
            filercountries = countries;
        }

        @Override
        public CountryAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(NewNumLocatorActivity.this).inflate(R.layout.spinner_layout, parent, false);
            return new MyHolder(view);
        }

        @Override
        public void onBindViewHolder(CountryAdapter.MyHolder holder, final int position) {
            holder.imgFlag.setImageResource(country.get(position).getFlag());
            holder.txtCountry.setText(country.get(position).getName());
            holder.txtCountryCode.setText(country.get(position).getCode());
            // The listener keeps the position from bind time in the list on screen, so after
            // filtering it refers to the filtered row. A tap dismisses the picker and sets the
            // shared code without its plus, the code label and the country label; "+44", for
            // example, sets "44", "+44" and "UK".
            holder.textView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    Log.e("value", country.get(position).getCode());
                    // Switches on the row's code string; a code with no case only dismisses the
                    // picker and logs the value.
                    switch (country.get(position).getCode()) {
                        case "+1":
                            country_code_value = "1";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("USA");
                            break;

                        case "+263":
                            country_code_value = "263";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Zimbabwe");
                            break;

                        case "+249":
                            country_code_value = "249";
                            country_code.setText("+" + country_code_value);

                            txtCountry.setText("Sudan");
                            break;

                        case "+86":
                            country_code_value = "86";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("China");
                            break;

                        case "+54":
                            country_code_value = "54";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Argentina");
                            break;
                        case "+92":
                            country_code_value = "92";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Pakistan");
                            break;

                        case "+966":
                            country_code_value = "966";
                            txtCountry.setText("Saudi Arabia");
                            country_code.setText("+" + country_code_value);
                            break;
                        case "+61":
                            country_code_value = "61";
                            txtCountry.setText("Australia");
                            country_code.setText("+" + country_code_value);
                            break;
                        case "+234":
                            country_code_value = "234";
                            txtCountry.setText("Nigeria");
                            country_code.setText("+" + country_code_value);
                            break;

                        case "+91":
                            country_code_value = "91";
                            txtCountry.setText("India");
                            country_code.setText("+" + country_code_value);
                            break;
                        case "+39":
                            country_code_value = "39";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Italy");
                            break;

                        case "+44":
                            country_code_value = "44";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("UK");
                            break;

                        case "+64":
                            country_code_value = "64";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("New Zealand");
                            break;

                        case "+49":
                            country_code_value = "49";
                            txtCountry.setText("Germany");
                            country_code.setText("+" + country_code_value);
                            break;
                        case "+81":
                            country_code_value = "81";
                            txtCountry.setText("Japan");
                            country_code.setText("+" + country_code_value);
                            break;

                        case "+62":
                            country_code_value = "62";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Indonesia");
                            break;

                        case "+852":
                            country_code_value = "852";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Hong Kong");
                            break;

                        case "+66":
                            country_code_value = "66";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Thailand");
                            break;
                        case "+34":
                            country_code_value = "34";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Spain");
                            break;


                        case "+256":
                            country_code_value = "256";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Uganda");
                            break;


                        case "+60":
                            country_code_value = "60";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Malaysia");
                            break;

                        case "+57":
                            country_code_value = "57";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Columbia");
                            break;

                        case "+48":
                            country_code_value = "48";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Poland");
                            break;

                        case "+94":
                            country_code_value = "94";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Sri Lanka");
                            break;
                        case "+98":
                            country_code_value = "98";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Iran");
                            break;

                        case "+27":
                            country_code_value = "27";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("South Africa");
                            break;
                        case "+41":
                            country_code_value = "41";
                            country_code.setText("+" + country_code_value);
                            txtCountry.setText("Switzerland");
                            break;

                    }

                }
            });
        }

        @Override
        public int getItemCount() {
            return country.size();
        }

        @Override
        public Filter getFilter() {
            return myFilter;
        }

        /**
         * performFiltering runs off the UI thread and only reads filercountries, so the full list
         * survives every query; publishResults swaps in the result on the UI thread.
         */
        Filter myFilter = new Filter() {

            //Automatic on background thread
            protected FilterResults performFiltering(CharSequence constraint) {


                FilterResults filterResults = new FilterResults();
                List<Country> tempList = new ArrayList<>();
                // matches the query against both the country name and its dialling code
                if (constraint != null && filercountries != null) {
                    int length = filercountries.size();
                    int i = 0;
                    while (i < length) {
                        Country item = filercountries.get(i);
                        // Case-insensitive substring match on name or code. "ind" keeps India and
                        // Indonesia, and an empty query keeps every entry because every string
                        // contains the empty string.
                        if (item.getName().toLowerCase().contains(constraint.toString().toLowerCase()) ||
                                item.getCode().toLowerCase().contains(constraint.toString().toLowerCase()))
                            tempList.add(item);
                        i++;
                    }
                    filterResults.values = tempList;
                    filterResults.count = tempList.size();
                }
                return filterResults;
            }

            //Invoked in the UI thread to publish the filtering results in the user interface.
            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Replaces only the list on screen; notifyDataSetChanged redraws all rows because
                // the whole list may have changed.
                country = (ArrayList<Country>) results.values;
                CountryAdapter.this.notifyDataSetChanged();
            }
        };

        /**
         * Full list that filters read from; declared after myFilter but set in the constructor,
         * before any filtering can run.
         */
        ArrayList<Country> filercountries;

        public class MyHolder extends RecyclerView.ViewHolder {
            public ImageView imgFlag;
            public TextView txtCountry, txtCountryCode;
            /**
             * Despite its name, this is the LinearLayout that receives the row's click listener.
             */
            public LinearLayout textView1;

            public MyHolder(View itemView) {
                super(itemView);
                imgFlag = itemView.findViewById(R.id.imgFlag);
                txtCountry = itemView.findViewById(R.id.txtCountry);
                txtCountryCode = itemView.findViewById(R.id.txtCountryCode);
                textView1 = itemView.findViewById(R.id.textView1);
            }
        }
    }

    /**
     * Fills a DisplayMetrics from the default display of the context's window manager;
     * openRateDialog reads its widthPixels.
     */
    public static DisplayMetrics getDeviceMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }


    /**
     * Shown on the first 10-digit lookup. Both buttons dismiss it, and the dismiss listener then
     * runs the lookup, so the number is looked up whichever way the dialog closes.
     */
    public void openRateDialog() {

        Dialog dialog = new Dialog(this, R.style.fulldialog);
        dialog.setContentView(R.layout.rate_dialog);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // 95% of the screen width, truncated to whole pixels; a width of 1080 pixels gives 1026.
        Double width = getDeviceMetrics(this).widthPixels * 0.95;
        lp.width = width.intValue();

        dialog.findViewById(R.id.txtRate).setOnClickListener(view -> {
            dialog.dismiss();
            // Opens this package's store listing; when no app handles the URI, the
            // ActivityNotFoundException shows a toast.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(myAppLinkToMarket);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "unable to find app", Toast.LENGTH_LONG).show();
            }
        });
        dialog.findViewById(R.id.txtNo).setOnClickListener(view -> {
            dialog.dismiss();
        });
        dialog.show();


        // Registered after show, but before any dismissal can happen, so it still runs. It repeats
        // the lookup steps of lookUpMobileNumber, reading the full entry still held in mobile,
        // since that path did not trim it.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                llDetails.setVisibility(View.VISIBLE);
                llStart.setVisibility(View.GONE);
                txtNumber.setText("+" + country_code_value + "-" + mobile);
                setCountry(country_code_value);
                // Trimmed to the four-digit key, the same as the inline lookup.
                mobile = mobile.substring(0, 4);
                Log.d("mobile", mobile);
                String result = searchNumber("data4.txt", mobile);
                if (result.equals("")) {
                    String result5 = searchNumber("data5.txt", mobile);
                    if (result5.equals("")) {
                        morOption.setVisibility(View.GONE);
                        txtDetails.setText("No details Available");
                    } else {
                        morOption.setVisibility(View.VISIBLE);
                        String state = result5.split(",")[1];
                        String carrier = result5.split(",")[2];
                        txtDetails.setText(state + "-" + carrier);
                        getLocation(carrier);
                    }
                } else {
                    morOption.setVisibility(View.VISIBLE);
                    String state = result.split(",")[1];
                    String carrier = result.split(",")[2];
                    txtDetails.setText(state + "-" + carrier);
                    getLocation(carrier);
                }

            }
        });
    }

    /**
     * Target of the privacy link span; the drawer's privacy item starts the same activity
     * directly.
     */
    public void showPrivacy() {
        Intent intent = new Intent(NewNumLocatorActivity.this, PrivacyActivity.class);
        startActivity(intent);
    }

    /**
     * Reads an asset line by line as UTF-8 and returns the first line that contains key anywhere
     * in it, not only at its start, so "9876" matches those digits in any field. Returns an empty
     * string when no line matches or the asset cannot be opened or read.
     */
    public String searchNumber(String fileName, String key) {
        BufferedReader reader;
        String line;
        String result = "";
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "UTF-8"));
            while ((line = reader.readLine()) != null) {
                if (line.contains(key)) {
                    result = line;
                    break;
                }
            }
            reader.close();
        } catch (IOException ignored) {
        }
        return result;
    }

    /**
     * True only when there is an active network and it reports connected; the drawer's more item
     * depends on it.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
