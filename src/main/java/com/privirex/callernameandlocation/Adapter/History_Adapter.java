/*
 * Turns "number;name" strings into ListView rows from items_history, showing the name and the
 * number with "+91 " in front. Each row is tinted with a color from a six-entry palette, using a
 * counter that keeps running across getView calls. getItem and getItemId both return the index
 * itself.
 */
package com.privirex.callernameandlocation.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.privirex.callernameandlocation.R;

import java.util.List;

public class History_Adapter extends BaseAdapter {
    Context context;
    ImageView imageView;
    List<String> blockList;
    public int[] colors = new int[] { R.color.contact_1, R.color.contact_2, R.color.contact_3, R.color.contact_4, R.color.contact_5,R.color.contact_6};
    int pos;

    public History_Adapter(Context ctx, List<String> blockList) {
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
        // A new row is inflated on every call, and the view passed in is not reused.
        view = LayoutInflater.from(context).inflate(R.layout.items_history, viewGroup, false);
        TextView tvName = view.findViewById(R.id.tvname);
        TextView tvNumber = view.findViewById(R.id.tvnumber);
        RelativeLayout rlBg = view.findViewById(R.id.rlBg);
        String entry = blockList.get(i);
        // "9876543210;Home" splits into separated[0] "9876543210", shown as the number, and
        // separated[1] "Home", shown as the name. An entry with no ';' yields one element, and
        // reading index 1 throws ArrayIndexOutOfBoundsException.
        String[] separated = entry.split(";");
        tvName.setText(separated[1]);
        tvNumber.setText("+91 " + separated[0]);

        // Same rotation as the favourites list: the first call uses contact_2, and index 5 wraps
        // to 0. The colors follow call order, not the row index.
        pos = pos+1;
        if (pos > colors.length -1){
            pos = 0;
        }
        rlBg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colors[pos])));
        Log.e("TAG", "getView: " + separated[0]);
        Log.e("TAG", "getView: " + separated[1]);
        return view;
    }
}
