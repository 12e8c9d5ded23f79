/*
 * Drives the contacts screen, its three tabs, the contact list and the two contact-detail screens
 * under Robolectric. A ContentProvider registered for the contacts authority feeds phone rows, and
 * TinyDB's "key_remote_save" list holds favourites. Each test resets app statics, grants or
 * withholds runtime permissions and builds a screen. It then idles the paused main looper so that
 * posted work, such as AsyncTask results and fragment transactions, has run before views are
 * checked. Started intents are popped from the activity shadow in order, so each assertion reads
 * the next screen, dial, SMS or permission intent the screen asked for.
 */
package com.privirex.callernameandlocation;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_CONTACTS;
import static android.Manifest.permission.WRITE_CONTACTS;
import static com.privirex.callernameandlocation.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.karumi.dexter.DexterActivity;
import com.privirex.callernameandlocation.Activity.Contact_Details_Activity;
import com.privirex.callernameandlocation.Activity.Favourite_Contact_Details_Activity;
import com.privirex.callernameandlocation.Activity.History_Activity;
import com.privirex.callernameandlocation.Activity.NewPhotoPhoneDilerActivity;
import com.privirex.callernameandlocation.Fragment.ContactFragment;
import com.privirex.callernameandlocation.Fragment.Favourite_Fragment;
import com.privirex.callernameandlocation.Util.PhotoEffect_ContactItem;
import com.privirex.callernameandlocation.Util.TinyDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** The contacts screen, its contact list, contact details and favourites. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    /** The device's phone rows, served for ContactsContract's authority. */
    public static class PhoneRows extends ContentProvider {
        /**
         * Each entry is {display name, number}. Tests fill it before building a screen, and every
         * query walks the list again, so rows added later appear on the next load.
         */
        final ArrayList<String[]> rows = new ArrayList<>();

        /**
         * Returning true reports the provider as ready; nothing needs preparing since the rows
         * live in memory.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Builds the cursor with exactly the requested columns and ignores the uri, selection,
            // arguments and sort order, so every row matches every query. The projection must be
            // non-null because its length sizes each row.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Only the display-name and number columns are filled, from row[0] and row[1];
                    // any other requested column reads null. For the projection {DISPLAY_NAME,
                    // _ID, NUMBER} and the row {"Ann","101"}, the cursor row is {"Ann", null,
                    // "101"}.
                    values[i] = projection[i].equals(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME) ? row[0]
                            : projection[i].equals(ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[1] : null;
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        /**
         * Writes are not kept: insert returns null, and delete and update report zero rows. Only
         * rows added to the list are ever seen.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * One provider per test instance, registered in setUp; tests add rows to it before the screen
     * queries.
     */
    private final PhoneRows phones = new PhoneRows();

    @Before
    public void setUp() {
        // Clears app-wide statics so one test's state does not reach the next. The favourites list
        // is another static and is replaced with an empty one for the same reason.
        TestSupport.resetAppStatics();
        Favourite_Fragment.CatrecyclerViewItems = new ArrayList<>();
        // Registered before any screen is built, so the contact loads read these rows.
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, phones);
        // doInBackground runs at once; onPostExecute is posted to the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static void idle() {
        // Runs every task currently due on the paused main looper, such as AsyncTask results and
        // callbacks the screen posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void grant(String... permissions) {
        // Grants on the application shadow, so every activity built afterwards sees the permission
        // as held. Call it before building the screen it should affect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private NewPhotoPhoneDilerActivity contactsScreen() {
        // setup() takes the activity through create, start and resume. The idle then runs what
        // those steps posted, such as the contact load's onPostExecute.
        NewPhotoPhoneDilerActivity activity = Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class).setup().get();
        idle();
        return activity;
    }

    private static <T extends Fragment> T fragment(NewPhotoPhoneDilerActivity activity, Class<T> type) {
        // Idles first so pending fragment transactions are committed. The first fragment of the
        // type wins, and finding none fails the test.
        idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static int tabColor(TabLayout tabs, int index) {
        // Reads the text colour of the tab's custom label, the view the screen restyles when a tab
        // is selected.
        return ((TextView) tabs.getTabAt(index).getCustomView().findViewById(R.id.tabTxt)).getCurrentTextColor();
    }

    /** Lays the list out at a fixed size and returns the holder at the position. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates no holders until it is measured and laid out; 480 by 800 pixels
        // gives room for the few rows the tests use. A position that was not laid out returns
        // null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void seedFavourites(String... nameNumber) {
        ArrayList<PhotoEffect_ContactItem> items = new ArrayList<>();
        // Arguments come in name, number pairs: ("Ann", "101", "Ben", "202") yields two items. An
        // odd count throws at i + 1.
        for (int i = 0; i < nameNumber.length; i += 2) {
            PhotoEffect_ContactItem item = new PhotoEffect_ContactItem();
            item.setName(nameNumber[i]);
            item.setNumber(nameNumber[i + 1]);
            items.add(item);
        }
        // Written under the same key that favourites() and the favourite screens read, replacing
        // any list stored before.
        new TinyDB(RuntimeEnvironment.getApplication()).putAdListObject("key_remote_save", items);
    }

    private static ArrayList<PhotoEffect_ContactItem> favourites() {
        // Reads from storage on each call, so the result reflects writes the screens made after
        // seeding.
        return new TinyDB(RuntimeEnvironment.getApplication()).getAdListObject_SaveModel("key_remote_save");
    }

    private static void assertDialAndSms(Activity screen, View call, View sms, String number) {
        call.performClick(); // CALL_PHONE is held: Dexter answers at once
        // The Dexter callback is posted, so idling lets it start the dial intent.
        idle();
        // getNextStartedActivity removes the intent it returns, so the SMS check below sees only
        // the intent started after it.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + number, dial.getDataString());

        sms.performClick();
        // The SMS button starts a chooser, and the SENDTO intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("sms:" + number, send.getDataString());
    }

    @Test
    public void contactsScreenWithPermissionsFillsThreeTabsRestylesOnTapAndSearchOpensHistory() {
        // Both contact permissions are held before the screen is built, so the pager is filled
        // without any request.
        grant(READ_CONTACTS, WRITE_CONTACTS);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("History", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tabTxt)).getText().toString());

        // Tapping the tab's view selects it; the idle lets the page change and the label restyling
        // settle before colours are read.
        tabs.getTabAt(2).view.performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(Color.WHITE, tabColor(tabs, 2));
        assertEquals(Color.parseColor("#555555"), tabColor(tabs, 0));
        assertEquals(Color.parseColor("#555555"), tabColor(tabs, 1));

        // The toolbar search item is expected to open History_Activity rather than filter in
        // place.
        activity.findViewById(R.id.action_search).performClick();
        assertEquals(History_Activity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pagerWaitsUntilBothContactPermissionsAreGranted() {
        // Only READ_CONTACTS is held, so the screen has to ask for both and leave the pager
        // without an adapter.
        grant(READ_CONTACTS);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertNull(pager.getAdapter());
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 123 covers both contact permissions in a single request.
        assertEquals(123, request.requestCode);
        assertEquals(2, request.requestedPermissions.length);

        // 0 is PERMISSION_GRANTED and -1 is PERMISSION_DENIED; with one of the two refused, the
        // pager stays empty.
        activity.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{0, -1});
        assertNull(pager.getAdapter());

        // The permission is also granted on the application before the second result, so both the
        // held permissions and the result array say granted when the pager is built.
        grant(WRITE_CONTACTS);
        activity.onRequestPermissionsResult(123, request.requestedPermissions, new int[]{0, 0});
        // The idle commits the page fragments, after which ContactFragment must be present.
        idle();
        assertEquals(3, pager.getAdapter().getCount());
        fragment(activity, ContactFragment.class);
    }

    @Test
    public void afterARefusalTheRationaleDialogAsksAgainOnlyOnOk() {
        // With the rationale flag set for WRITE_CONTACTS, the screen shows its explanation dialog
        // instead of requesting straight away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_CONTACTS, true);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Pressing OK leads to the request, which asks for READ_CONTACTS then WRITE_CONTACTS under
        // code 123.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(READ_CONTACTS, request.requestedPermissions[0]);
        assertEquals(WRITE_CONTACTS, request.requestedPermissions[1]);
    }

    @Test
    public void contactListShowsPhoneRowsSearchesByNameAndNumberAndOpensDetails() {
        // Rows are added before the screen is built, so the first load already returns all three.
        phones.rows.add(new String[]{"Alice Brown", "9876511111"});
        phones.rows.add(new String[]{"Bob Green", "9123422222"});
        phones.rows.add(new String[]{"Carol White", "9000033333"});
        grant(READ_CONTACTS, WRITE_CONTACTS);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        ContactFragment contacts = fragment(activity, ContactFragment.class);
        RecyclerView list = contacts.getView().findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, contacts.getView().findViewById(R.id.tvempty).getVisibility());
        TextView first = row(list, 0).itemView.findViewById(R.id.contact_name);
        assertEquals("Alice Brown", first.getText().toString());

        SearchView search = contacts.getView().findViewById(R.id.searchView);
        // The name match ignores case: "aLi" leaves only Alice Brown.
        search.setQuery("aLi", false);
        // Filtering may finish after a later looper pass, so this idles repeatedly until the count
        // matches.
        idleAndWait(list, 1);
        // A digit query matches the number: "22222" leaves only Bob Green. His row then opens
        // details carrying his name and number as extras.
        search.setQuery("22222", false);
        idleAndWait(list, 1);
        row(list, 0).itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(Contact_Details_Activity.class.getName(), details.getComponent().getClassName());
        assertEquals("Bob Green", details.getStringExtra("name"));
        assertEquals("9123422222", details.getStringExtra("number"));

        // Clearing the query brings back all three rows.
        search.setQuery("", false);
        idleAndWait(list, 3);
    }

    @Test
    public void aReloadWhileTheLastIsStillLoadingListsEachRowOnce() {
        phones.rows.add(new String[]{"Alice Brown", "9876511111"});
        phones.rows.add(new String[]{"Bob Green", "9123422222"});
        grant(READ_CONTACTS, WRITE_CONTACTS);
        List<Runnable> loads = new ArrayList<>();
        // Loads are collected instead of run, so a second load can start while the first is
        // unfinished.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<NewPhotoPhoneDilerActivity> screen = Robolectric.buildActivity(NewPhotoPhoneDilerActivity.class).setup();
        ContactFragment contacts = fragment(screen.get(), ContactFragment.class);
        // Pausing and resuming after setup starts a second load, as the size check of two below
        // confirms.
        screen.pause().resume();
        idle();
        assertEquals(2, loads.size());
        // Both loads finish only here, one after the other. The list must still hold two rows, not
        // four, so the second result does not add to the first.
        for (Runnable load : loads) {
            load.run();
        }
        idle();
        assertEquals(2, ((RecyclerView) contacts.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    private static void idleAndWait(RecyclerView list, int count) {
        try {
            // Polls the adapter count with idling in between. The checked InterruptedException
            // becomes an assertion failure, so callers need no throws clause.
            idleUntil(() -> list.getAdapter().getItemCount() == count);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void noPhoneRowsShowTheEmptyText() {
        // No rows are added, so the load gets an empty cursor.
        grant(READ_CONTACTS, WRITE_CONTACTS);
        ContactFragment contacts = fragment(contactsScreen(), ContactFragment.class);
        assertEquals(View.VISIBLE, contacts.getView().findViewById(R.id.tvempty).getVisibility());
        assertEquals(0, ((RecyclerView) contacts.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void contactDetailsDialsTextsAndTheHeartAddsToFavouritesThenTakesOut() {
        grant(CALL_PHONE);
        // Zed is seeded so the heart's add and remove are checked against an entry that must
        // survive both.
        seedFavourites("Zed", "111");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Contact_Details_Activity.class)
                .putExtra("name", "Bob Green").putExtra("number", "9123422222");
        Contact_Details_Activity details = Robolectric.buildActivity(Contact_Details_Activity.class, open).setup().get();
        idle();
        assertEquals("9123422222", ((TextView) details.findViewById(R.id.tvphone)).getText().toString());
        assertDialAndSms(details, details.findViewById(R.id.imgcall), details.findViewById(R.id.imgmsg), "9123422222");

        // The first tap appends Bob Green after the seeded Zed, with his name and number.
        details.findViewById(R.id.like_button_cb).performClick();
        ArrayList<PhotoEffect_ContactItem> saved = favourites();
        assertEquals(2, saved.size());
        assertEquals("Zed", saved.get(0).getName());
        assertEquals("Bob Green", saved.get(1).getName());
        assertEquals("9123422222", saved.get(1).getNumber());

        // The second tap takes Bob Green out again and leaves Zed in place.
        details.findViewById(R.id.like_button_cb).performClick();
        assertEquals(1, favourites().size());
        assertEquals("Zed", favourites().get(0).getName());
    }

    @Test
    public void callWithTheCallPermissionRefusedStillOpensTheDialer() {
        // CALL_PHONE is not granted here, so the call tap has to go through Dexter's own
        // permission screen. Ann is seeded so the favourite details screen has an entry.
        seedFavourites("Ann", "101");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), Contact_Details_Activity.class)
                .putExtra("name", "Ann").putExtra("number", "101");
        // Both detail screens are built from the same intent and use the same call-button id, so
        // one loop checks each.
        Activity[] screens = {Robolectric.buildActivity(Contact_Details_Activity.class, open).setup().get(),
                Robolectric.buildActivity(Favourite_Contact_Details_Activity.class, open).setup().get()};
        for (Activity screen : screens) {
            screen.findViewById(R.id.imgcall1).performClick();
            idle();
            // Dexter asks through its own screen; the user refuses there.
            Activity dexter = Robolectric.buildActivity(DexterActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
            idle();
            PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
            // Refuses the one requested permission. The dial intent is started anyway, since
            // ACTION_DIAL needs no permission.
            dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
            idle();
            Intent dial = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:101", dial.getDataString());
        }
    }

    @Test
    public void favouritesListOpensDetailsWhoseCallSmsWorkAndHeartRemovesTheEntry() {
        // Three favourites, stored in the order given.
        seedFavourites("Ann", "101", "Ben", "202", "Cal", "303");
        grant(READ_CONTACTS, WRITE_CONTACTS, CALL_PHONE);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Tab 2 is the favourites tab; its fragment shows the seeded list.
        tabs.getTabAt(2).view.performClick();
        Favourite_Fragment favourites = fragment(activity, Favourite_Fragment.class);
        RecyclerView list = favourites.getView().findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder ben = row(list, 1);
        assertEquals("Ben", ((TextView) ben.itemView.findViewById(R.id.tvname)).getText().toString());
        assertEquals(View.GONE, favourites.getView().findViewById(R.id.nodata).getVisibility());

        // Tapping Ben's row passes his list position, 1, to the favourite details screen.
        ben.itemView.findViewById(R.id.ll).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, open.getIntExtra("position", -1));
        // The started intent is used unchanged, so the details screen gets exactly what the list
        // sent.
        Favourite_Contact_Details_Activity details = Robolectric.buildActivity(Favourite_Contact_Details_Activity.class, open).setup().get();
        idle();
        assertDialAndSms(details, details.findViewById(R.id.imgcall1), details.findViewById(R.id.imgmsg1), "202");

        // Here the heart removes the entry at once and closes the screen, leaving Ann and Cal in
        // their order.
        details.findViewById(R.id.like_button_cb).performClick();
        assertTrue(details.isFinishing());
        ArrayList<PhotoEffect_ContactItem> left = favourites();
        assertEquals(2, left.size());
        assertEquals("Ann", left.get(0).getName());
        assertEquals("Cal", left.get(1).getName());
    }

    @Test
    public void noFavouritesShowTheNoDataText() {
        // No favourites are seeded, and setUp emptied the static list, so the tab has nothing to
        // show.
        grant(READ_CONTACTS, WRITE_CONTACTS);
        NewPhotoPhoneDilerActivity activity = contactsScreen();
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(2).view.performClick();
        Favourite_Fragment favourites = fragment(activity, Favourite_Fragment.class);
        assertEquals(View.VISIBLE, favourites.getView().findViewById(R.id.nodata).getVisibility());
        assertEquals(0, ((RecyclerView) favourites.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
