/*
 * Looks up the first four digits of an entered mobile number in SeriesList's series tables to find
 * a provider, a company and a city with coordinates. It then reverse-geocodes those coordinates
 * into a state and country and stores a successful lookup through dbHelper.addBlockedNumber,
 * showing the stored list with a clear-all action. find drives the lookup through checkIfFixed,
 * getNetworkProvider and getLocation, which share the static lattitude, longitude and area fields.
 * The fragment also implements Google API client and fused location callbacks that request updates
 * once connected and stop them after the first fix.
 */
package com.privirex.callernameandlocation.Fragment;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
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
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.Adapter.History_Adapter;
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

public class History_Fragment extends Fragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    EditText editTextMobileNumber;
    ImageView btnTrackNumber;

    /**
     * Request code sent with every location permission request, so the permission result can be
     * matched to it.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    TextView textViewCompany, txtNodata;
    String locationName, companyName;
    RelativeLayout rl_delete;
    DbHelper dbHelper;
    private GoogleMap mMap;
    GoogleApiClient mGoogleApiClient;
    Location mLastLocation;
    Marker mCurrLocationMarker;
    LocationRequest mLocationRequest;
    /**
     * Static, so the coordinates persist across lookups and instances. getLocation overwrites them
     * on a match; otherwise the geocoder and the marker use the last matched values or these
     * defaults.
     */
    private static Double lattitude = 22.2587;
    private static Double longitude = 71.1924;
    private String country;
    private String state;
    /**
     * Set by getLocation from SeriesList.trimmedLoactions at the same row index as the matched
     * location row.
     */
    public static String area = "";
    History_Adapter blockListAdapter;
    /**
     * Whitespace-separated series text scanned by find. After each matching four-digit code, find
     * reads either a location code, or a provider code followed by a location code, depending on
     * the branch it takes.
     */
    String phoneNumber = SeriesList.phoneNumber;
    int index = 0;
    String networkProviderName;
    /**
     * Rows read by getLocation as [code, city name, latitude, longitude].
     */
    String location[][] = SeriesList.location;
    /**
     * Rows read by find and getNetworkProvider as [code, provider name, company name].
     */
    String netWorkProvider[][] = SeriesList.netWorkProvider;
    /**
     * Outcome of the latest find; it decides whether the lookup is stored and the list refreshed.
     */
    boolean result;
    List<String> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListView listBlockCall;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.history_fragment, container, false);
        AllCommonAds.NativeBannerAds(getActivity(),view.findViewById(R.id.adsContainer),view.findViewById(R.id.bannerLayout));
        dbHelper = new DbHelper(getActivity());
        recyclerView = view.findViewById(R.id.recycler_view);
        btnTrackNumber = view.findViewById(R.id.btnTrackNumber);
        rl_delete = view.findViewById(R.id.rl_delete);
        editTextMobileNumber = view.findViewById(R.id.editTextPhoneNumber);
        textViewCompany = view.findViewById(R.id.textViewCompany);
        txtNodata = view.findViewById(R.id.txtNoDataa);
        listBlockCall = view.findViewById(R.id.callBlockList);

        // Runtime permission requests only exist from API 23, so older versions skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkLocationPermission();
        }

        // Copied into an ArrayList because Arrays.asList is fixed-size, and the delete handler
        // calls clear() on this list.
        list = new ArrayList<>(Arrays.asList(dbHelper.listBlockedNumbers()));
        // The delete action and the list appear only when history exists. Each path that leaves
        // rl_delete visible also creates blockListAdapter, which the delete handler relies on.
        if (list.size() > 0) {
            txtNodata.setVisibility(View.GONE);
            rl_delete.setVisibility(View.VISIBLE);
            listBlockCall.setVisibility(View.VISIBLE);
            blockListAdapter = new History_Adapter(getContext(), list);
            listBlockCall.setAdapter(blockListAdapter);
        } else {
            rl_delete.setVisibility(View.GONE);
            txtNodata.setVisibility(View.VISIBLE);
            listBlockCall.setVisibility(View.GONE);
        }
        rl_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
                builder.setMessage("Are You Sure To Delete History?")
                        .setCancelable(true)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Clears the stored rows first and then the in-memory list the
                                // adapter shows, so both end up empty together.
                                dbHelper.deleteEntry();
                                list.clear();
                                blockListAdapter.notifyDataSetChanged();
                                rl_delete.setVisibility(View.GONE);
                                txtNodata.setVisibility(View.VISIBLE);
                                listBlockCall.setVisibility(View.GONE);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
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

        return view;
    }

    /**
     * Returns true only when fine location is already granted. Otherwise it requests that
     * permission with code 99 and returns false, leaving the answer to the activity's permission
     * callback. Both rationale branches make the same request, and onCreateView ignores the return
     * value.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);

            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    /**
     * Validates the typed number, matches its first four digits against phoneNumber, and fills the
     * provider, company and location on a match. It then reverse-geocodes the static coordinates
     * and either stores the lookup or shows the not-valid message. Example: 9876543210 gives code
     * 9876, which checkIfFixed maps to -5, so the token after the code is looked up as a provider
     * and the next one as a location.
     */
    public void find() {
        try {
            int flag = 0;
            // A series that matches nothing must not reuse the previous lookup's result.
            result = false;

            // Hide the keyboard if it is open
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(editTextMobileNumber.getWindowToken(), 0);

            String mobileNumber = editTextMobileNumber.getText().toString().trim();

            // Check whether mobile number is empty or not
            if (mobileNumber.equals("")) {
                Toast.makeText(getActivity(), "Please Enter Mobile Number", Toast.LENGTH_SHORT).show();
            } else {
                mobileNumber = mobileNumber.trim();
                // A leading plus or zero is passed to SupportMethods.removePlusAndZero before the
                // digit and length checks.
                if (mobileNumber.charAt(0) == '+' || mobileNumber.charAt(0) == '0') {
                    mobileNumber = SupportMethods.removePlusAndZero(mobileNumber);
                }

                // Check whether mobile number is integer or not
                if (!SupportMethods.isNumeric(mobileNumber)) {
                    Toast.makeText(getActivity(), "Please Enter Only Digits", Toast.LENGTH_SHORT).show();
                } else {
                    // Check for minimum length of mobile number
                    if (mobileNumber.length() < 4) {
                        Toast.makeText(getActivity(), "Please Enter at first first 4 digits of your Mobile Number", Toast.LENGTH_SHORT).show();
                    } else if (mobileNumber.length() > 10) {
                        Toast.makeText(getActivity(), "Mobile Number Can not exceed 10 Digits", Toast.LENGTH_SHORT).show();
                    } else {
                        String code = "";

                        // code is the first four digits; for example, 98765 gives 9876.
                        for (int i = 0; i < 4; i++) {
                            code += mobileNumber.charAt(i);
                        }

                        // Codes starting below 7, such as 6123, skip the series search entirely
                        // and end as not valid.
                        if (code.charAt(0) < '7') {
                            flag = 1;
                            result = false;
                        }
                        StringTokenizer stringTokenizer = new StringTokenizer(phoneNumber);

                        if (flag == 0) {
                            // The loop does not stop at a match, so each token equal to the code
                            // is handled and a later match overwrites the earlier result.
                            while (stringTokenizer.hasMoreTokens()) {
                                if (stringTokenizer.nextToken().equalsIgnoreCase(code)) {
                                    String locCode = stringTokenizer.nextToken();
                                    // checkIfFixed returns -2, -3 or -4 for prefixes 9200 to 9499.
                                    // In those cases the next token is used directly as the
                                    // location code, with a hard-coded provider and company. Any
                                    // other prefix gives -5 and falls through to the table lookup.
                                    index = checkIfFixed(code);

                                    if (index == -1) {
                                        result = false;
                                    } else if (index == -2) {
                                        networkProviderName = "Tata Docomo CDMA";
                                        companyName = "TATA Teleservices Ltd.";
                                        locationName = getLocation(locCode);
                                        result = true;
                                    } else if (index == -3) {
                                        networkProviderName = "Reliance CDMA";
                                        companyName = "Reliance Communication Ltd.";
                                        locationName = getLocation(locCode);
                                        result = true;
                                    } else if (index == -4) {
                                        networkProviderName = "BSNL Cellone GSM";
                                        companyName = "Bharat Sanchar Nigam Ltd.";
                                        locationName = getLocation(locCode);
                                        result = true;
                                    } else {
                                        // Here the token after the code is a provider code. If it
                                        // is not in netWorkProvider the number is not valid;
                                        // otherwise one more token is read as the location code.
                                        index = getNetworkProvider(locCode);

                                        if (index == -1) {
                                            result = false;
                                        } else {
                                            networkProviderName = netWorkProvider[index][1];
                                            companyName = netWorkProvider[index][2];
                                            locCode = stringTokenizer.nextToken();
                                            locationName = getLocation(locCode);
                                            result = true;
                                        }
                                    }
                                }
                            }
                        }


                        // Runs for valid and invalid numbers alike, using whatever lattitude and
                        // longitude hold. If no address comes back or an IOException is thrown,
                        // state and country keep their earlier values, which are null before any
                        // successful geocode.
                        Geocoder gcd = new Geocoder(getActivity(), Locale.getDefault());
                        List<Address> addresses = null;
                        try {
                            addresses = gcd.getFromLocation(lattitude, longitude, 1);
                            if (addresses != null && addresses.size() > 0) {
                                state = addresses.get(0).getAdminArea();
                                country = addresses.get(0).getCountryName();
                                String subLocality[] = new String[1];
                                subLocality[0] = addresses.get(0).getSubLocality();

                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (result) {
                            textViewCompany.setVisibility(View.GONE);
                            // Stores the text exactly as typed rather than the stripped number,
                            // with a comma appended to the state.
                            dbHelper.addBlockedNumber(editTextMobileNumber.getText().toString(), state + ",", country);
                            rl_delete.setVisibility(View.VISIBLE);
                            // Re-reads the history from the database and binds a new adapter, so
                            // the list includes the row just added.
                            list = new ArrayList<>(Arrays.asList(dbHelper.listBlockedNumbers()));
                            if (list.size() > 0) {
                                txtNodata.setVisibility(View.GONE);
                                rl_delete.setVisibility(View.VISIBLE);
                                listBlockCall.setVisibility(View.VISIBLE);
                                blockListAdapter = new History_Adapter(getContext(), list);
                                listBlockCall.setAdapter(blockListAdapter);
                            } else {
                                rl_delete.setVisibility(View.GONE);
                                txtNodata.setVisibility(View.VISIBLE);
                                listBlockCall.setVisibility(View.GONE);
                            }
                        } else {
                            textViewCompany.setVisibility(View.VISIBLE);
                            textViewCompany.setText("Number Not Valid Or Number is not present in Database");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception in the lookup is logged under the tag TAG and not rethrown.
            Log.e("TAG", "find: " + e.getMessage());
        }
    }




    /**
     * Scans the location rows for the code. On the first match it sets the static coordinates and
     * area and returns the city name; with no match it returns null and leaves the coordinates and
     * area unchanged.
     */
    public String getLocation(String locCode) {
        String cityName = null;
        for (int i = 0; i < location.length; i++) {
            if (location[i][0].equals(locCode)) {
                // Double.valueOf throws NumberFormatException on non-numeric table text, and that
                // exception reaches find's catch block.
                lattitude = Double.valueOf(location[i][2]);
                Log.e("latitude", "getLocation: " + lattitude);
                longitude = Double.valueOf(location[i][3]);
                Log.e("longitude", "getLocation: " + longitude);
                area = SeriesList.trimmedLoactions[i];
                cityName = location[i][1];
                break;
            }
        }
        return cityName;
    }

    /**
     * Returns the index of the first netWorkProvider row whose code equals providerCode, or -1 if
     * none does.
     */
    public int getNetworkProvider(String providerCode) {
        int index = -1;

        for (int i = 0; i < netWorkProvider.length; i++) {
            if (netWorkProvider[i][0].equals(providerCode)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Maps the four-digit code to -2, -3 or -4 for 9200-9299, 9300-9399 and 9400-9499, and to -5
     * otherwise; for example, 9345 gives -3. find only calls this after SupportMethods.isNumeric
     * has passed.
     */
    public int checkIfFixed(String code) {
        int prefix;
        int index;
        prefix = Integer.parseInt(code);

        if (prefix >= 9200 && prefix <= 9299) {
            index = -2;
        } else if (prefix >= 9300 && prefix <= 9399) {
            index = -3;
        } else if (prefix >= 9400 && prefix <= 9499) {
            index = -4;
        } else {
            index = -5;
        }

        return index;
    }



    @Override
    public void onConnected(Bundle bundle) {

        // Once the Google API client connects, asks for fused location updates every second at
        // balanced power priority. This happens only if fine location is granted; without it, no
        // updates are requested.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }
    }

    /**
     * Connection failure is ignored: no updates are requested and nothing is shown.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    /**
     * Keeps the device fix in mLastLocation, but builds the marker options from the looked-up
     * lattitude and longitude rather than from the fix. After the permission check it removes the
     * update request, so the callback acts as a one-shot.
     */
    @Override
    public void onLocationChanged(Location location) {
        mLastLocation = location;
        if (mCurrLocationMarker != null) {
            mCurrLocationMarker.remove();
        }
        LatLng myCoordinates = new LatLng(lattitude, longitude);
        MarkerOptions markerOptions = new MarkerOptions().position(myCoordinates);
        LocationManager service = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        String provider = service.getBestProvider(criteria, true);
        // Without fine or coarse location it returns here, before getLastKnownLocation, and the
        // update request is left in place.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        Location lastLocation = service.getLastKnownLocation(provider);
        List<String> providerList = service.getAllProviders();
        if (null != lastLocation && null != providerList && providerList.size() > 0) {
        }
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }
    }

}
