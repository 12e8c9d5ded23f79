/*
 * Builds a list screen from a text asset and filters it as the user types. onCreateView hands the
 * search views to the subclass, reloads countries from the asset on every view creation, copies
 * them into shown, and binds the inner adapter, which reads only shown. The search text watcher
 * rebuilds shown from countries through the subclass's matches and then refreshes the whole list.
 * So countries is the full set and shown is its filtered subset.
 */
package com.privirex.callernameandlocation.Fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privirex.callernameandlocation.Country;
import com.privirex.callernameandlocation.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Searchable list of countries and their ISD codes, read from the asset isd_codes.txt (lines of
 * "name,code"). The search icon shows the search field; each subclass decides what a query
 * matches and keeps the search views where ActivityStateISDCode reaches them.
 */
public abstract class CodeListFragment extends Fragment {
    /**
     * Full list from the asset, never filtered. It is cleared before each reload so that a
     * recreated view does not double it.
     */
    private final List<Country> countries = new ArrayList<>();
    /**
     * Filtered subset, in asset order, that the adapter reads by position.
     */
    private final List<Country> shown = new ArrayList<>();

    protected abstract boolean matches(Country country, String query);

    protected abstract void setSearchViews(LinearLayout searchLayout, EditText searchText);

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_code_list, container, false);
        LinearLayout searchLayout = view.findViewById(R.id.searchLayout);
        EditText searchText = view.findViewById(R.id.searchText);
        RecyclerView codeList = view.findViewById(R.id.codeList);
        setSearchViews(searchLayout, searchText);

        countries.clear();
        BufferedReader reader;
        String line;
        try {
            reader = new BufferedReader(new InputStreamReader(requireContext().getAssets().open("isd_codes.txt"), "UTF-8"));
            while ((line = reader.readLine()) != null) {
                // Only parts 0 and 1 are read, so "India,+91" gives name India, code +91 and flag
                // 0; any text after a second comma is dropped.
                String[] parts = line.split(",");
                countries.add(new Country(parts[0], parts[1], 0));
            }
            reader.close();
        } catch (IOException ignored) {
        }
        // If the asset fails to open or read, countries holds the lines read so far, possibly
        // none, and the list starts with those.
        shown.clear();
        shown.addAll(countries);
        CodeAdapter adapter = new CodeAdapter();
        codeList.setAdapter(adapter);

        // The search field is only made visible here; nothing in this class hides it again.
        view.findViewById(R.id.imgSearch).setOnClickListener(v -> searchLayout.setVisibility(View.VISIBLE));
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.clear();
                for (Country country : countries) {
                    // The query is trimmed before matching, so " 91 " is tried as "91". An empty
                    // query matches every country in both subclasses, since contains("") is true.
                    if (matches(country, s.toString().trim())) {
                        shown.add(country);
                    }
                }
                // notifyDataSetChanged rebinds every row, because filtering can change shown
                // anywhere.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    private class CodeAdapter extends RecyclerView.Adapter<CodeAdapter.Holder> {
        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_code, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows are read by position from shown, so they follow the current filter.
            holder.txtName.setText(shown.get(position).getName());
            holder.txtCode.setText(shown.get(position).getCode());
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView txtName, txtCode;

            Holder(View itemView) {
                super(itemView);
                txtName = itemView.findViewById(R.id.txtName);
                txtCode = itemView.findViewById(R.id.txtCode);
            }
        }
    }
}
