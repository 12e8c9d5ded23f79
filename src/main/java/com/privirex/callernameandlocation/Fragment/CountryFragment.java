/*
 * Filters by a case-insensitive substring of the country name, and publishes its search views
 * through static fields that hold the views of the most recently created view.
 */
package com.privirex.callernameandlocation.Fragment;

import android.widget.EditText;
import android.widget.LinearLayout;

import com.privirex.callernameandlocation.Country;

/**
 * "Find By Country" tab: the search matches the country name.
 */
public class CountryFragment extends CodeListFragment {
    public static LinearLayout searchLayout;
    public static EditText searchText;

    @Override
    protected boolean matches(Country country, String query) {
        // Both sides are lowered with the default locale, so "ind" matches India and Indonesia.
        return country.getName().toLowerCase().contains(query.toLowerCase());
    }

    @Override
    protected void setSearchViews(LinearLayout layout, EditText text) {
        searchLayout = layout;
        searchText = text;
    }
}
