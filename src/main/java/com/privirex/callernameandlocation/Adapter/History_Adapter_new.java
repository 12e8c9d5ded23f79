/*
 * Shows "number;name" strings as ListView rows from items_history_new, with the name in txtName
 * and "+91 " plus the number in txtNumber. It has no color tint. getItem and getItemId return the
 * index.
 */
package com.privirex.callernameandlocation.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.privirex.callernameandlocation.R;

import java.util.List;

public class History_Adapter_new extends BaseAdapter {
    Context context;
    ImageView imageView;
    List<String> blockList;

    public History_Adapter_new(Context ctx, List<String> blockList) {
        this.blockList = blockList;
        context = ctx;
    }

    @Override
    public int getCount() {
        return blockList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on each call, and the view passed in is not reused.
        view = LayoutInflater.from(context).inflate(R.layout.items_history_new, viewGroup, false);
        TextView tvName = view.findViewById(R.id.txtName);
        TextView tvNumber = view.findViewById(R.id.txtNumber);
        String entry = blockList.get(i);
        // split drops trailing empty strings, so "9876543210;" gives a single element and
        // separated[1] throws. An entry with no ';' fails the same way.
        String[] separated = entry.split(";");
        tvName.setText(separated[1]);
        tvNumber.setText("+91 " + separated[0]);
        Log.e("TAG", "getView: " + separated[0]);
        Log.e("TAG", "getView: " + separated[1]);
        return view;
    }
}
