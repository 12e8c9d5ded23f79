/*
 * Shows saved favourite items in a one-column RecyclerView. Each onResume reads the list stored
 * under key_remote_save through TinyDB into the static CatrecyclerViewItems and binds a fresh
 * Favourite_Adapter to it. The list, adapter, empty label and TinyDB are public statics, so they
 * outlive any one fragment instance.
 */
package com.privirex.callernameandlocation.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.adsCode.AllCommonAds;
import com.privirex.callernameandlocation.Adapter.Favourite_Adapter;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.Util.PhotoEffect_ContactItem;
import com.privirex.callernameandlocation.Util.TinyDB;

import java.util.ArrayList;
import java.util.List;

public class Favourite_Fragment extends Fragment {

    public static List<PhotoEffect_ContactItem> CatrecyclerViewItems = new ArrayList<>();
    public static Favourite_Adapter adapter;
    public static TextView nodata;
    RecyclerView recyclerView;
    public static TinyDB tinyDB;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.favourite_fragment, container, false);
        tinyDB = new TinyDB(getActivity());
        recyclerView = view.findViewById(R.id.recyclerView);
        nodata = view.findViewById(R.id.nodata);
        AllCommonAds.NativeBannerAds(getActivity(),view.findViewById(R.id.adsContainer),view.findViewById(R.id.bannerLayout));
        recyclerView.setHasFixedSize(true);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The empty label is decided here, before onResume reloads the list. It therefore reflects
        // what the static list held after the last load, which is empty on first creation.
        if (CatrecyclerViewItems.size() > 0) {
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The static field gets a new list reference on each resume, so a reference taken earlier
        // still points at the old list.
        CatrecyclerViewItems = tinyDB.getAdListObject_SaveModel("key_remote_save");

        // The cast requires the stored list to be an ArrayList; any other List type would throw
        // ClassCastException here.
        adapter = new Favourite_Adapter(getActivity(), (ArrayList<PhotoEffect_ContactItem>) CatrecyclerViewItems);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
