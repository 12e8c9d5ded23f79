package com.privirex.callernameandlocation.Fragment;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.privirex.callernameandlocation.Country;

/**
 * "Find By ISD" tab: the search matches the dialling code, with or without its "+".
 */
public class ISDFragment extends CodeListFragment {
    public static LinearLayout searchLayout;
    public static EditText searchText;

    @Override
    protected boolean matches(Country country, String query) {
        return country.getCode().contains(query);
    }

    @Override
    protected void setSearchViews(LinearLayout layout, EditText text) {
        searchLayout = layout;
        searchText = text;
    }
}
