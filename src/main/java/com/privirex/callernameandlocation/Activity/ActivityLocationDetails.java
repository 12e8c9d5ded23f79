/*
 * Shows the device's latitude, longitude and street address on one screen. onCreate finds the
 * three text views. If fine location is already granted it calls showLocation at once; otherwise
 * it asks for the permission, and onRequestPermissionsResult either calls showLocation on a grant
 * or writes a denial message into the address view. showLocation picks the newest last known fix
 * among the enabled providers, writes its coordinates, and asks Geocoder for one address line. It
 * requests no new fixes, so the screen shows only what the system already holds.
 */
package com.privirex.callernameandlocation.Activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privirex.callernameandlocation.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Live location: the device's newest last known fix, its coordinates and its address.
 */
public class ActivityLocationDetails extends AppCompatActivity {
    /**
     * Request code that ties the permission result to this screen's own request; results carrying
     * any other code are passed over.
     */
    private static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    TextView txtLatitude, txtLongitude, txtAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_details);
        txtLatitude = findViewById(R.id.txtLatitude);
        txtLongitude = findViewById(R.id.txtLongitude);
        txtAddress = findViewById(R.id.txtAddress);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            showLocation();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_LOCATION) {
            // An empty grantResults array is treated the same as a refusal.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showLocation();
            } else {
                txtAddress.setText(R.string.location_permission_denied);
            }
        }
    }

    @SuppressWarnings("MissingPermission")
    private void showLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // getProviders(true) lists only enabled providers, and a provider with no fix is skipped.
        // For two fixes with times 1000 and 2000, the one at 2000 wins.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // No enabled provider holds a fix, so the coordinate views keep their layout text.
        if (location == null) {
            txtAddress.setText(R.string.no_location_fix);
            return;
        }
        txtLatitude.setText(String.valueOf(location.getLatitude()));
        txtLongitude.setText(String.valueOf(location.getLongitude()));
        try {
            // Geocoder can throw IOException. On that, or on a null or empty result, the address
            // view is left as it was while the coordinates stay shown.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                txtAddress.setText(addresses.get(0).getAddressLine(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
