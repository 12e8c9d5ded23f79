/*
 * Shows a screen after a call for the number passed in "UPhone". It shows the device contact name,
 * or "Unknown", plus the number and a place and state found in the data4.txt or data5.txt asset by
 * the number's four-digit series. Its buttons call or text the number, toggle it in the DBAdapter
 * blacklist, add it as a contact, or open a WhatsApp chat. The DBAdapter is opened in onCreate and
 * closed in onDestroy. The close button, or a touch on the background, ends every activity in the
 * task affinity.
 */
package com.privirex.callernameandlocation.Dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.DBAdapter;
import com.privirex.callernameandlocation.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URLEncoder;

public class trueCallerScreen extends AppCompatActivity implements View.OnClickListener {


    TextView persion_name, persion_number,txtBlock,txtDetails,txtDuration,txtAddContact;
    ImageView close_dialog , call_icon, message_icon, block_icon, addcontact_icon, wttsapp_icon;
    ConstraintLayout mainlayout;
    /**
     * number is the raw "UPhone" extra. name is the contact name or "Unknown", and both the block
     * and add-contact actions rely on it.
     */
    String number, name,duration;
    private DBAdapter mDbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_true_caller_screen);

        FrameLayout adsContainer = findViewById(R.id.adsContainer);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        AllCommonAds.NativeAdd(trueCallerScreen.this,adsContainer,rlBanner);

        mDbHelper = new DBAdapter(this);
        // Must be open before onClick uses it for blacklist lookups, inserts and deletes.
        mDbHelper.open();

        persion_name = findViewById(R.id.persion_name);
        persion_number = findViewById(R.id.persion_number);
        close_dialog = findViewById(R.id.close_dialog);
        call_icon = findViewById(R.id.call_icon);
        message_icon = findViewById(R.id.message_icon);
        block_icon = findViewById(R.id.block_icon);
        addcontact_icon = findViewById(R.id.addcontact_icon);
        wttsapp_icon = findViewById(R.id.wttsapp_icon);
        mainlayout = findViewById(R.id.mainlayout);
        txtBlock = findViewById(R.id.txtBlock);
        txtDuration = findViewById(R.id.txtDuration);
        txtDetails = findViewById(R.id.txtDetails);
        txtAddContact = findViewById(R.id.txtAddContact);

        // CallReceiver fills this from stored preferences, so it is "" when no number was saved.
        number = getIntent().getStringExtra("UPhone");
        name = getContactName(number, this);
        // The value is read and then dropped, so the call state does not change the screen.
        getIntent().getStringExtra("State");
        // getContactName returns "" both when nothing matches and when the lookup fails. Replacing
        // it with "Unknown" makes that word the marker for an unsaved number, so a contact
        // actually named "Unknown", in any case, is treated as unsaved.
        if(name.equals("")){
            name = "Unknown";
        }
        persion_name.setText(name);
        persion_number.setText(number);
        if(name.equalsIgnoreCase("Unknown")){
            addcontact_icon.setVisibility(View.VISIBLE);
            txtAddContact.setVisibility(View.VISIBLE);
        }else{
            addcontact_icon.setVisibility(View.GONE);
            txtAddContact.setVisibility(View.GONE);
        }
        // txtDetails is only changed when one of the asset files has a matching line.
        getNumberDetails(number);

        close_dialog.setOnClickListener(this);
        call_icon.setOnClickListener(this);
        message_icon.setOnClickListener(this);
        block_icon.setOnClickListener(this);
        addcontact_icon.setOnClickListener(this);
        wttsapp_icon.setOnClickListener(this);
        // Returning true consumes every touch, and any ACTION_DOWN on the background closes all
        // activities in the affinity.
        mainlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    finishAffinity();
                }
                return true;
            }
        });
    }

    private void getNumberDetails(String number) {
        String mobile = number;
        // replace removes every "+91" in the string, not just a leading one. A number without it,
        // such as "09876543210", gives the series "0987".
        if (mobile.contains("+91")) {
            mobile = mobile.replace("+91", "");
        }
        // After "+91" is removed, a number under four characters has no series to look up.
        // "+919876543210" gives "9876".
        if (mobile.length() < 4) {
            return;
        }
        mobile = mobile.substring(0, 4);
        Log.d("mobile", mobile);
        // data4.txt is searched first, and data5.txt only when data4.txt has no match.
        String result = searchNumber("data4.txt", mobile);
        Log.e("result",result);
        if (result.equals("")) {
            result = searchNumber("data5.txt", mobile);
            if (!result.equals("")) {
                // The matched line must have at least three comma-separated fields, with index 1
                // shown as the place and index 2 as the state; fewer fields throws
                // ArrayIndexOutOfBoundsException.
                String Place = result.split(",")[1];
                String State = result.split(",")[2];
                txtDetails.setText(Place + "-" + State);
            }

        } else {
            String Place = result.split(",")[1];
            String State = result.split(",")[2];
            txtDetails.setText(Place + "-" + State);
        }
    }

    /**
     * Reads the asset line by line and returns the first line that contains mobile anywhere, not
     * only at its start. For example, series "9876" also matches a line where "9876" appears in
     * the middle. It returns "" when no line matches or an IOException occurs.
     */
    public String searchNumber(String filepath, String mobile) {
        String searchedresult = "";
        BufferedReader reader;
        try {
            InputStream is = getAssets().open(filepath);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));

            String mLine;
            while ((mLine = reader.readLine()) != null) {
                if (mLine.contains(mobile)) {
                    searchedresult = mLine;
                    break;
                }


            }
            reader.close();
        } catch (IOException e) {

        }

        return searchedresult;

    }

@Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close_dialog:
                // finishAffinity closes this screen together with every activity below it in the
                // same affinity.
                finishAffinity();
                break;
            case R.id.call_icon:
                // ACTION_CALL dials at once rather than opening the dialer, so it needs the
                // CALL_PHONE permission; without it the dialer opens instead.
                Intent callIntent = new Intent(checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED ? Intent.ACTION_CALL : Intent.ACTION_DIAL);
                // Uses the shown text, which is the raw number set in onCreate.
                callIntent.setData(Uri.parse("tel:" + persion_number.getText().toString()));
                startActivity(callIntent);
                // Only this action closes the screen after starting its intent.
                finish();
                break;
            case R.id.message_icon:
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO);
                // setData clears any type set earlier, so the intent ends up carrying only the
                // sms: URI.
                smsIntent.setType("text/plain");
                smsIntent.setData(Uri.parse("sms:" + persion_number.getText().toString()));
                startActivity(Intent.createChooser(smsIntent,"Complete action using"));
                break;
            case R.id.block_icon:
                // Removing "+91" and spaces keeps blacklist keys in one form, so "+91 98765 43210"
                // becomes "9876543210".
                String mobileNo = number;
                if (mobileNo.contains("+91")) {
                    mobileNo = mobileNo.replace("+91", "");

                }
                mobileNo = mobileNo.replace(" ", "").trim();

                // 0 means the number is not in the blacklist yet, so it is added; any other result
                // deletes it, which makes the button a toggle.
                int result = mDbHelper.getNumberInBlackList(mobileNo);
                // A number counts as not blocked when the lookup returns 0; then it is inserted,
                // otherwise it is deleted, so the button toggles.
                if (result == 0)
                {


                    // Only a positive result counts as a successful insert; otherwise neither the
                    // label nor a toast changes.
                    if (mDbHelper.inputNumber(mobileNo, name) > 0L)
                    {
                        // The label is changed only here and on unblock; onCreate never sets it
                        // from the database.
                        txtBlock.setText("Blocked");
                        Toast.makeText(this, persion_number.getText() + " " + getString(R.string.blocked), Toast.LENGTH_LONG).show();
                    }
                }else{
                    if (mDbHelper.deleteNumber(mobileNo)) {
                        Toast.makeText(this, getString(R.string.unblocked), Toast.LENGTH_LONG).show();
                        txtBlock.setText("Block");
                    } else {
                        Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                    }
                }
                break;
                case R.id.addcontact_icon:
                    if(name.equalsIgnoreCase("Unknown")){
                        Intent contactIntent = new Intent(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, Uri.parse("tel:" + persion_number.getText().toString()));
                        contactIntent.putExtra("com.android.contacts.action.FORCE_CREATE", true);
                        startActivity(contactIntent);
                    }else{
                        Toast.makeText(this, "This Number Already Saved!!", Toast.LENGTH_SHORT).show();
                    }
                break;
                case R.id.wttsapp_icon:
                    PackageManager pm = getPackageManager();
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    // An empty message encodes to "", so the chat opens with no text. setPackage
                    // limits the intent to WhatsApp, so resolveActivity returns null when WhatsApp
                    // is not installed.
                    String text = "";
                    String toNumber = persion_number.getText().toString();
                    try {
                        text = URLEncoder.encode(text, "UTF-8");
                        sendIntent.setPackage("com.whatsapp");
                        sendIntent.setData(Uri.parse("https://api.whatsapp.com/send?" + "phone=" + toNumber + "&text=" + text));

                        if (sendIntent.resolveActivity(pm) != null) {
                            startActivity(sendIntent);
                        } else {
                            Toast.makeText(trueCallerScreen.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(trueCallerScreen.this, "WhatsApp is not Install!!", Toast.LENGTH_SHORT).show();
                    }

                    break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the DBAdapter opened in onCreate.
        mDbHelper.close();
    }

    /**
     * Matches the number through the PhoneLookup filter URI and returns the display name from the
     * first row. It returns "" when nothing matches, the cursor is null, or the query throws, for
     * example a SecurityException when contacts permission is missing.
     */
    public String getContactName(final String phoneNumber, Context context) {
        String contactName = "";

        try {
            // Uri.encode escapes characters such as '+', so the whole number is appended as one
            // path segment.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
            String[] projection = new String[]{ ContactsContract.PhoneLookup.DISPLAY_NAME};

            Cursor cursor = context.getContentResolver().query(
                    uri,
                    projection,
                    null,
                    null,
                    null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    contactName = cursor.getString(0);
                }
                cursor.close();
            }
        } catch (Exception e) {

        }
        return contactName;
    }
}
