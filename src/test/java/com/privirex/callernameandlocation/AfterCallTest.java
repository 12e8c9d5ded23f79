/*
 * Robolectric tests of the after-call flow. storeNumber passes a call to CallService so it keeps
 * the number, phoneState and outgoingCall send the system broadcasts and run the main looper, and
 * nextScreen takes the activity intent the app started in response. The screen is then built from
 * that intent and checked through its views, toasts and started intents. Two content providers,
 * registered in the tests that need them, supply a saved contact and the system blocked-number
 * list; the latter's static call record and refuse switch are reset in setUp.
 */
package com.privirex.callernameandlocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.privirex.callernameandlocation.Dialog.CallService;
import com.privirex.callernameandlocation.Dialog.trueCallerScreen;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The after-call screen opened by the call receiver, and the number it shows (stored by CallService). */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A contacts provider that knows one saved contact. */
    public static class Contacts extends ContentProvider {
        /**
         * The only number the provider recognizes, matched as an exact string, so extra spacing or
         * a missing country code would not match.
         */
        static final String NUMBER = "+917042123456";

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Built with the caller's projection. addRow needs one value per column, so the lookup
            // must ask for a single column, which receives the name.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Only phone lookups for NUMBER get a row; any other query gets an empty cursor, which
            // reads as no saved contact.
            if (uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString()) && NUMBER.equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[]{"Asha Rao"});
            }
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The system's blocked list: records its calls; refuses inserts while refuse is set. */
    public static class BlockedNumbers extends ContentProvider {
        /**
         * Static so the test can read what the provider instance did; setUp clears it because it
         * outlives each test.
         */
        static final List<String> calls = new ArrayList<>();
        static boolean refuse;

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Records the original_number column. In the block test this holds the digits without
            // country code or spaces, so the screen normalizes the number before writing.
            calls.add("insert " + values.getAsString("original_number"));
            // Null tells the caller the insert failed; otherwise the row uri ends in 7, the id the
            // later delete is expected to target.
            return refuse ? null : Uri.withAppendedPath(uri, "7");
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            calls.add("delete " + uri.getLastPathSegment());
            return 1;
        }

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void setUp() {
        TestSupport.resetAppStatics();
        BlockedNumbers.calls.clear();
        BlockedNumbers.refuse = false;
    }

    /** The in-call service is told of a call with this number; null is a hidden caller. */
    private void storeNumber(String number) {
        // Call has no public constructor, so Robolectric creates the instance without one.
        Call call = Shadow.newInstanceOf(Call.class);
        // A null handle gives the call no number, as for a hidden caller.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setHandle(number == null ? null : Uri.fromParts("tel", number, null)).build());
        Robolectric.setupService(CallService.class).onCallAdded(call);
    }

    private void phoneState(String state) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state));
        // Running the main looper delivers the broadcast before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void outgoingCall(String number) {
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent nextScreen() {
        // Consumes the intent; returns null when nothing was started since the previous call.
        return shadowOf(app).getNextStartedActivity();
    }

    private static trueCallerScreen open(Intent intent) {
        return Robolectric.buildActivity(trueCallerScreen.class, intent).setup().get();
    }

    private static String text(trueCallerScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void missedCallOpensTheScreenWithTheStoredNumberAsUnknownCaller() {
        storeNumber("+919810123456");
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Ringing alone opens nothing; the screen comes only once the phone goes idle.
        assertNull(nextScreen());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        Intent intent = nextScreen();
        assertEquals(trueCallerScreen.class.getName(), intent.getComponent().getClassName());
        // Idle straight after ringing, with no off-hook between, is recorded as a missed call.
        assertEquals("MissCall", intent.getStringExtra("State"));
        // The screen is started from a broadcast, outside any activity, so the new-task flag is
        // needed.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        trueCallerScreen screen = open(intent);
        assertEquals("Unknown", text(screen, R.id.persion_name));
        assertEquals("+919810123456", text(screen, R.id.persion_number));
        assertEquals("Airtel-Delhi", text(screen, R.id.txtDetails));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.addcontact_icon).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.txtAddContact).getVisibility());
        // For an unknown caller, the add-contact icon starts the show-or-create-contact action
        // with the number as a tel: uri and forced creation.
        screen.findViewById(R.id.addcontact_icon).performClick();
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.SHOW_OR_CREATE_CONTACT, add.getAction());
        assertEquals("tel:+919810123456", add.getDataString());
        assertTrue(add.getBooleanExtra("com.android.contacts.action.FORCE_CREATE", false));
    }

    @Test
    public void aHiddenCallerAfterAKnownOneOpensTheScreenWithoutNumberOrDetails() {
        storeNumber("+919810123456");
        // The later hidden call replaces the stored number rather than falling back to the earlier
        // one.
        storeNumber(null);
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        trueCallerScreen screen = open(nextScreen());
        assertEquals("Unknown", text(screen, R.id.persion_name));
        assertEquals("", text(screen, R.id.persion_number));
        assertEquals("", text(screen, R.id.txtDetails));
    }

    @Test
    public void answeredAndOutgoingCallsAreToldApart() {
        storeNumber("9810123456");
        phoneState(TelephonyManager.EXTRA_STATE_RINGING);
        // Off-hook after ringing marks the call as answered, and there is still no screen until
        // idle.
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertNull(nextScreen());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        Intent incoming = nextScreen();
        assertEquals("Incomming", incoming.getStringExtra("State"));
        assertEquals("9810123456", incoming.getStringExtra("UPhone"));

        // With no ringing before off-hook, the outgoing broadcast marks this call as outgoing.
        outgoingCall("9810123456");
        phoneState(TelephonyManager.EXTRA_STATE_OFFHOOK);
        assertNull(nextScreen());
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertEquals("Outgoing", nextScreen().getStringExtra("State"));
        // A repeated idle is no new call.
        phoneState(TelephonyManager.EXTRA_STATE_IDLE);
        assertNull(nextScreen());
    }

    @Test
    public void savedContactShowsItsNameWithoutAddContactAndTheSecondFileGivesTheCircle() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        storeNumber(Contacts.NUMBER);
        // The screen is opened directly with an intent, bypassing the broadcast path.
        trueCallerScreen screen = open(new Intent(app, trueCallerScreen.class).putExtra("State", "Incomming").putExtra("UPhone", Contacts.NUMBER));
        assertEquals("Asha Rao", text(screen, R.id.persion_name));
        // A saved contact hides both add-contact views.
        assertEquals(View.GONE, screen.findViewById(R.id.addcontact_icon).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.txtAddContact).getVisibility());
        // 7042 is not in data4.txt, so data5.txt answers.
        assertEquals("Jio-Delhi", text(screen, R.id.txtDetails));
    }

    @Test
    public void blockStoresTheNumberAndTheSecondBlockUnblocksThroughTheSystemList() {
        Robolectric.setupContentProvider(BlockedNumbers.class, "com.android.blockednumber");
        // The number carries a country code and spaces, and no State extra is given.
        trueCallerScreen screen = open(new Intent(app, trueCallerScreen.class).putExtra("UPhone", "+91 98101 23456"));
        DBAdapter db = new DBAdapter(app);
        db.open();
        View block = screen.findViewById(R.id.block_icon);

        // The first click writes only the app's own blacklist; the system list is not touched.
        block.performClick();
        assertEquals("Blocked", text(screen, R.id.txtBlock));
        assertEquals("+91 98101 23456 blocked", ShadowToast.getTextOfLatestToast());
        // The entry is looked up by the bare ten digits, so the stored entry is normalized.
        assertEquals(1, db.getNumberInBlackList("9810123456"));
        assertTrue(BlockedNumbers.calls.isEmpty());

        // The system list refuses: the number stays blocked.
        BlockedNumbers.refuse = true;
        // While the number is blocked, a click tries to unblock. The system-list insert returns
        // null, so an error toast is shown and both the label and the blacklist entry stay.
        block.performClick();
        assertEquals(app.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals("Blocked", text(screen, R.id.txtBlock));
        assertEquals(1, db.getNumberInBlackList("9810123456"));

        BlockedNumbers.refuse = false;
        BlockedNumbers.calls.clear();
        block.performClick();
        assertEquals(app.getString(R.string.unblocked), ShadowToast.getTextOfLatestToast());
        assertEquals("Block", text(screen, R.id.txtBlock));
        assertEquals(0, db.getNumberInBlackList("9810123456"));
        // Unblocking goes through the system list: an insert, then a delete of the returned row 7.
        assertEquals("[insert 9810123456, delete 7]", BlockedNumbers.calls.toString());
    }

    @Test
    public void whatsAppMissingGivesToastAndCloseOrBackgroundTouchEndsTheScreen() {
        Intent intent = new Intent(app, trueCallerScreen.class).putExtra("UPhone", "9810123456");
        trueCallerScreen screen = open(intent);
        screen.findViewById(R.id.wttsapp_icon).performClick();
        // Without the messaging app installed, the icon only shows a toast and the screen stays
        // open.
        assertEquals("WhatsApp is not Install!!", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.close_dialog).performClick();
        assertTrue(screen.isFinishing());

        trueCallerScreen touched = open(intent);
        long now = SystemClock.uptimeMillis();
        // A single touch-down at (1, 1) on the background layout is enough to finish the screen.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0);
        touched.findViewById(R.id.mainlayout).dispatchTouchEvent(down);
        assertTrue(touched.isFinishing());
    }
}
