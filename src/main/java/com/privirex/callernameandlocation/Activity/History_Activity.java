/*
 * Validates a typed mobile number, looks up its first four digits in the SeriesList tables to find
 * an operator and a location, and saves each successful lookup to a DbHelper history shown in a
 * ListView. find drives the flow: checkIfFixed and getNetworkProvider choose the operator,
 * getLocation sets the static lattitude, longitude and area, and a Geocoder then turns those
 * coordinates into the state and country stored with the number. The delete button wipes the
 * stored history after a confirm dialog. The class also asks for location permission and handles
 * fused-location callbacks, and onLocationChanged unsubscribes after handling a fix.
 */
package com.privirex.callernameandlocation.Activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.Adapter.History_Adapter_new;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.Util.DbHelper;
import com.privirex.callernameandlocation.Util.SeriesList;
import com.privirex.callernameandlocation.Util.SupportMethods;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

public class History_Activity extends AppCompatActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {
    LinearLayout ivback;
    /**
     * Static coordinates shared by all instances; they start at fixed defaults and change only
     * when getLocation matches a code, so the Geocoder in find reads the last matched location or
     * the defaults.
     */
    private static Double lattitude = 22.2587, longitude = 71.1924;
    /**
     * Set by getLocation from SeriesList.trimmedLoactions, at the same row index as the matched
     * location.
     */
    public static String area = "";
    private String state, country;
    /**
     * Request code sent with the location permission request.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * find reads this as whitespace-separated tokens: a four-digit series followed by the token or
     * tokens used to look up provider and location.
     */
    String phoneNumber = SeriesList.phoneNumber;
    int index = 0;
    /**
     * Rows are matched on column 0; getLocation reads the name from column 1 and latitude and
     * longitude from columns 2 and 3.
     */
    String location[][] = SeriesList.location;
    /**
     * Rows are matched on column 0 by getNetworkProvider; find reads the provider name from column
     * 1 and the company from column 2.
     */
    String netWorkProvider[][] = SeriesList.netWorkProvider;
    TextView show, txtHistory;
    String companyName;
    private ListView listBlockCall;
    /**
     * Set by find to say whether the current lookup matched; it chooses between saving the number
     * and showing the error text.
     */
    boolean result;
    EditText editTextMobileNumber;
    ImageView btnTrackNumber;
    DbHelper dbHelper;
    RelativeLayout rl_delete;
    TextView textViewCompany;
    private RecyclerView recyclerView;
    History_Adapter_new blockListAdapter;
    String locationName, networkProviderName;
    List<String> list = new ArrayList<>();
    TextView txtNodata;
    private GoogleMap mMap;
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        AllAdsKeyPlace.LoadInterstitialAds(History_Activity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(History_Activity.this);

        AllCommonAds.NativeBannerAds(History_Activity.this, findViewById(R.id.adsContainer), findViewById(R.id.bannerLayout));

        dbHelper = new DbHelper(this);
        recyclerView = findViewById(R.id.recycler_view);
        btnTrackNumber = findViewById(R.id.btnTrackNumber);
        rl_delete = findViewById(R.id.rl_delete);

        ivback = findViewById(R.id.ivback);

        editTextMobileNumber = findViewById(R.id.editTextPhoneNumber);
        textViewCompany = findViewById(R.id.textViewCompany);
        txtNodata = findViewById(R.id.txtNoDataa);


        show = findViewById(R.id.show);
        txtHistory = findViewById(R.id.txtHistory);

        listBlockCall = findViewById(R.id.callBlockList);

        // The runtime permission check applies only from Android M.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        }

        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // Loads the saved history, and whether it is empty decides which views are shown.
        list = new ArrayList<>(Arrays.asList(dbHelper.listBlockedNumbers()));
        if (list.size() > 0) {
            txtNodata.setVisibility(View.GONE);
            rl_delete.setVisibility(View.VISIBLE);
            txtHistory.setVisibility(View.VISIBLE);
            show.setVisibility(View.VISIBLE);
            listBlockCall.setVisibility(View.VISIBLE);
            blockListAdapter = new History_Adapter_new(this, list);
            listBlockCall.setAdapter(blockListAdapter);
        } else {
            rl_delete.setVisibility(View.GONE);
            show.setVisibility(View.GONE);
            txtHistory.setVisibility(View.GONE);
            txtNodata.setVisibility(View.VISIBLE);
            listBlockCall.setVisibility(View.GONE);
        }

        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(History_Activity.this, R.style.AlertDialogTheme);
                builder.setMessage("Are You Sure To Delete History?")
                        .setCancelable(true)
                        .setPositiveButton("Yes",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The delete button is made visible only in branches that
                                        // also create blockListAdapter, so the adapter exists
                                        // here; the views then switch to the empty state.
                                        dbHelper.deleteEntry();
                                        list.clear();
                                        blockListAdapter.notifyDataSetChanged();
                                        rl_delete.setVisibility(View.GONE);
                                        show.setVisibility(View.GONE);
                                        txtHistory.setVisibility(View.GONE);
                                        txtNodata.setVisibility(View.VISIBLE);

                                        listBlockCall.setVisibility(View.GONE);
                                        dialog.dismiss();
                                    }
                                })
                        .setNegativeButton("No",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });

        btnTrackNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                find();
            }
        });
    }


    /**
     * Returns true only when fine location is already granted; otherwise it starts the request and
     * returns false at once, because the user's answer arrives later.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // The permission is requested whether or not a rationale should be shown
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);


            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    public void find() {
        try {
            // A series that matches nothing must not reuse the previous lookup's result.
            result = false;
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);

            String mobileNo = editTextMobileNumber.getText().toString().trim();
            if (mobileNo.equals("")) {
                Toast.makeText(this, "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
            } else {
                mobileNo = mobileNo.trim();
                // A leading '+' or '0' is handed to SupportMethods.removePlusAndZero before the
                // digit check.
                if (mobileNo.charAt(0) == '+' || mobileNo.charAt(0) == '0') {
                    mobileNo = SupportMethods.removePlusAndZero(mobileNo);
                }
                // After stripping, the number must be all digits and 4 to 10 characters long; each
                // failure shows its own toast and ends the lookup.
                if (!SupportMethods.isNumeric(mobileNo))
                    Toast.makeText(this, "Please Enter Only Digits", Toast.LENGTH_SHORT).show();
                else if (mobileNo.length() < 4)
                    Toast.makeText(this, "Please Enter at first first 4 digits of your Mobile Number", Toast.LENGTH_SHORT).show();
                else if (mobileNo.length() > 10) {
                    Toast.makeText(this, "Mobile Number Can not exceed 10 Digits", Toast.LENGTH_SHORT).show();
                } else {
                    int i;
                    String code = "";
                    // The series code is the first four digits, for example "9876543210" gives
                    // "9876".
                    for (i = 0; i < 4; i++)
                        code += mobileNo.charAt(i);
                    char c = code.charAt(0);
                    boolean flag;
                    // Only codes whose first character is '7' or higher are looked up; for any
                    // other code result stays false and the "Number Not Valid" text is shown.
                    if (c >= '7')
                        flag = true;
                    else {
                        flag = false;
                        result = false;
                    }
                    StringTokenizer st = new StringTokenizer(phoneNumber);
                    if (flag) {
                        // The loop does not stop at a match: every token equal to code triggers a
                        // lookup, and a later match overwrites the fields set by an earlier one.
                        while (st.hasMoreTokens()) {

                            if ((st.nextToken()).equalsIgnoreCase(code)) {
                                // If the series is the last token, this nextToken throws
                                // NoSuchElementException, which the outer catch only logs.
                                String locationCode = st.nextToken();
                                // For example "9345" gives -3, which takes the fixed-operator
                                // branch, while "9876" gives -5 and falls through to the table
                                // lookup.
                                index = checkIfFixed(code);
                                if (index == -1)
                                    result = false;
                                else {
                                    if (index == -2) {
                                        networkProviderName = "Tata Docomo CDMA";
                                        companyName = "TATA Teleservices Ltd.";
                                        // In the fixed branches, the token after the series is
                                        // used directly as the location code.
                                        locationName = getLocation(locationCode);
                                        result = true;
                                    } else if (index == -3) {
                                        networkProviderName = "Reliance CDMA";
                                        companyName = "Reliance Communication Ltd.";
                                        locationName = getLocation(locationCode);
                                        result = true;
                                    } else if (index == -4) {
                                        networkProviderName = "BSNL Cellone GSM";
                                        companyName = "Bharat Sanchar Nigam Ltd.";
                                        locationName = getLocation(locationCode);
                                        result = true;
                                    } else {
                                        // Otherwise the token after the series is a provider code
                                        // and the token after that is the location code; an
                                        // unknown provider code sets result to false.
                                        index = getNetworkProvider(locationCode);
                                        if (index == -1)
                                            result = false;
                                        else {
                                            networkProviderName = netWorkProvider[index][1];
                                            companyName = netWorkProvider[index][2];
                                            locationName = getLocation(st.nextToken());
                                            result = true;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    Geocoder gcd = new Geocoder(this, Locale.getDefault());
                    try {
                        // Reverse-geocodes the static coordinates, asking for at most one address;
                        // if this throws or finds nothing, state and country keep their previous
                        // values, which are null before any success, and those values are what
                        // gets saved.
                        List<Address> addresses = gcd.getFromLocation(lattitude, longitude, 1);
                        if (addresses != null && addresses.size() > 0) {
                            state = addresses.get(0).getAdminArea();
                            country = addresses.get(0).getCountryName();
                            String subLocality = addresses.get(0).getSubLocality();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (result) {
                        textViewCompany.setVisibility(View.GONE);
                        // Saves the raw text from the field rather than the stripped mobileNo,
                        // together with the state plus a comma and the country.
                        dbHelper.addBlockedNumber(editTextMobileNumber.getText().toString(), state + ",", country);

                        rl_delete.setVisibility(View.VISIBLE);
                        show.setVisibility(View.VISIBLE);
                        txtHistory.setVisibility(View.VISIBLE);

                        // Reloads the history from the database and rebuilds the adapter so the
                        // new entry appears.
                        list = new ArrayList<>(Arrays.asList(dbHelper.listBlockedNumbers()));
                        if (list.size() > 0) {
                            txtNodata.setVisibility(View.GONE);
                            rl_delete.setVisibility(View.VISIBLE);
                            txtHistory.setVisibility(View.VISIBLE);
                            show.setVisibility(View.VISIBLE);
                            listBlockCall.setVisibility(View.VISIBLE);
                            blockListAdapter = new History_Adapter_new(this, list);
                            listBlockCall.setAdapter(blockListAdapter);
                        } else {
                            rl_delete.setVisibility(View.GONE);
                            show.setVisibility(View.GONE);
                            txtHistory.setVisibility(View.GONE);
                            txtNodata.setVisibility(View.VISIBLE);
                            listBlockCall.setVisibility(View.GONE);
                        }

                    } else {
                        textViewCompany.setVisibility(View.VISIBLE);
                        textViewCompany.setText("Number Not Valid Or Number is not present in Database");
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup, such as a missing token or a failed parseInt, is only
            // logged, so nothing is saved and no message is shown.
            Log.e("TAG", "find: " + e.getMessage());
        }
    }

    //Getting location from location code
    public String getLocation(String code) {
        // Linear search on column 0; a match also sets the static lattitude, longitude and area,
        // which find's Geocoder call then reads, and no match returns null and leaves them
        // unchanged.
        int i;
        for (i = 0; i < location.length; i++) {
            if (location[i][0].equals(code)) {
                lattitude = Double.valueOf(location[i][2]);
                Log.e("latitude", "getLocation: " + lattitude);
                longitude = Double.valueOf(location[i][3]);
                Log.e("longitude", "getLocation: " + longitude);
                area = SeriesList.trimmedLoactions[i];
                return location[i][1];
            }
        }

        return null;
    }

    /**
     * Returns the first row index whose column 0 equals code, or -1 when there is none.
     */
    public int getNetworkProvider(String code) {
        int i;
        for (i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(code))
                return i;
        }
        return -1;
    }

    //maps fixed prefix ranges to the operators handled in find()
    public int checkIfFixed(String code) {
        // parseInt throws NumberFormatException for a code that is not a number; find's catch
        // handles it.
        int prefix = Integer.parseInt(code);
        if (prefix >= 9200 && prefix <= 9299)
            return -2;
        else if (prefix >= 9300 && prefix <= 9399)
            return -3;
        else if (prefix >= 9400 && prefix <= 9499)
            return -4;
        return -5;
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Builds the update request once the API client connects; updates are subscribed only if
        // fine location is already granted.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000); //1 seconds
        mLocationRequest.setFastestInterval(1000); // one second
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps the fix, but the marker options are placed at the static looked-up coordinates,
        // not at the given location.
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        LatLng latLng = new LatLng(lattitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        LocationManager locationManager;
        String bestprovider;
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();

        bestprovider = locationManager.getBestProvider(criteria, true);

        // Returns early, leaving updates subscribed, unless fine or coarse location is granted,
        // since getLastKnownLocation needs one of them.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location lastLocation = locationManager
                .getLastKnownLocation(bestprovider);
        List<String> accuracy = locationManager.getAllProviders();

        if (lastLocation != null && accuracy != null) {
            int acc = accuracy.size();
        }


        //we can stop location update if we want
        if (mGoogleApiClient != null) {
            // Unsubscribes after the first fix that gets past the permission check.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }
}
