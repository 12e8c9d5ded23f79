/*
 * Shows the device's phone contacts in a searchable RecyclerView. Each onResume rebuilds the view
 * references, the search listener and a NewConAdapter over the shared contactlist, then starts
 * LoadContact. LoadContact reads all phone rows from the contacts provider on a background thread
 * and swaps them into contactlist on the UI thread. The search box sends each submitted or changed
 * query to the adapter's filter, so filtering works on whatever contactlist holds at that moment.
 */
package com.privirex.callernameandlocation.Fragment;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.R;

import java.util.ArrayList;

public class ContactFragment extends Fragment {
    /**
     * This is the one list instance the adapter is built over. LoadContact replaces its contents
     * in place rather than assigning a new list, so the adapter keeps seeing the current rows.
     */
    public ArrayList<Contact> contactlist = new ArrayList<>();
    /**
     * Kept from onCreateView because init and the background query both use it after inflation.
     */
    View view;
    private NewConAdapter adapter;
    private RecyclerView recyclerView;
    private SearchView searchView;
    String search_txt;
    public TextView tvempty;
    LottieAnimationView lottieview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.contact_framgment, container, false);
        return view;
    }



    @Override
    public void onResume() {
        super.onResume();
        // init runs on every resume, not once, so returning to this fragment rebuilds the adapter
        // and reloads the contacts each time.
        init(view);
    }

    private void init(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        tvempty = view.findViewById(R.id.tvempty);
        lottieview = view.findViewById(R.id.lottieview);
        AllCommonAds.NativeBannerAds(getActivity(),view.findViewById(R.id.adsContainer),view.findViewById(R.id.bannerLayout));
        searchView = view.findViewById(R.id.searchView);
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.setIconified(false);
            }
        });

        // searchview on query change listner
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                adapter.getFilter().filter(query);
                // Returning false leaves SearchView's default submit handling in place; the filter
                // is applied either way.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapter.getFilter().filter(newText);
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new NewConAdapter(getActivity(), contactlist);
        recyclerView.setAdapter(adapter);
        new LoadContact().execute();
    }


    /**
     * Loads the rows off the UI thread into its own list. onPreExecute and onPostExecute run on
     * the UI thread, so only they touch contactlist, which the adapter shows.
     */
    private class LoadContact extends AsyncTask<Void, Void, Void> {
        private final ArrayList<Contact> loaded = new ArrayList<>();

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            lottieview.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            Contact con;
            Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
            // The projection order fixes the column indices read below: 0 name, 1 photo URI, 2
            // number, 3 photo id. The provider returns one row per phone number, sorted by the
            // primary sort key, so a contact with two numbers yields two Contact objects.
            Cursor phones = view.getContext().getContentResolver().query(uri, new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
                    ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_ID}, null, null, ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY);

            if (phones.moveToFirst()) {
                do {
                    String name = phones.getString(0);
                    String number = phones.getString(2);
                    String PhotoUriString = phones.getString(1);
                    long PhotoId = phones.getLong(3);


                    con = new Contact();
                    con.setName(name);
                    con.setNumber(number);
                    con.setImageUri(PhotoUriString);
                    con.setphotoid(PhotoId);


                    loaded.add(con);
                } while (phones.moveToNext());


            }
            // Closed after the loop, so the cursor is released whether or not any row was read.
            phones.close();
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            lottieview.setVisibility(View.GONE);
            // Replaces the previous load's rows, so a reload does not append duplicates.
            contactlist.clear();
            contactlist.addAll(loaded);
            // With no rows, only the empty label is shown; otherwise the label is hidden and the
            // adapter is told to redraw the refilled list.
            if (contactlist.size() == 0) {
                tvempty.setVisibility(View.VISIBLE);

            } else {
                tvempty.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
