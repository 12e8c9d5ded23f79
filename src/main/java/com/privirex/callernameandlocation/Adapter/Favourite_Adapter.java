/*
 * Binds a list of contact items into RecyclerView rows built from list_item, showing each item's
 * name and number. Each row's background is tinted from a six-color palette, chosen by a counter
 * that carries over from one bind to the next. Tapping a row opens
 * Favourite_Contact_Details_Activity with that item's name, number and adapter position. Every
 * bind also shows or hides the static Favourite_Fragment.nodata view, depending on whether
 * Favourite_Fragment.CatrecyclerViewItems is null, so that view must already exist when rows are
 * bound.
 */
package com.privirex.callernameandlocation.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privirex.callernameandlocation.Activity.Favourite_Contact_Details_Activity;
import com.privirex.callernameandlocation.Fragment.Favourite_Fragment;
import com.privirex.callernameandlocation.R;
import com.privirex.callernameandlocation.Util.PhotoEffect_ContactItem;

import java.util.ArrayList;

public class Favourite_Adapter extends RecyclerView.Adapter<Favourite_Adapter.ViewHolder> {

    private static final String TAG = "xsa";
    Context ctx;
    /**
     * Palette index shared by all binds and never tied to a position, so a row that scrolls out
     * and is bound again gets the next color in the sequence rather than its earlier one.
     */
    int pos;
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView textView,num;
        public LinearLayout ll;
        RelativeLayout rlBg;

        public ViewHolder(View itemView) {

            super(itemView);

            textView = itemView.findViewById(R.id.tvname);
            ll = itemView.findViewById(R.id.ll);
            num = itemView.findViewById(R.id.tvnumber);
            rlBg = itemView.findViewById(R.id.rlBg);
        }
    }

    public ArrayList<PhotoEffect_ContactItem> exampleList;
    public int[] colors = new int[] { R.color.contact_1, R.color.contact_2, R.color.contact_3, R.color.contact_4, R.color.contact_5,R.color.contact_6};

    public Favourite_Adapter(Context context, ArrayList<PhotoEffect_ContactItem> exampleList) {
        ctx = context;
        this.exampleList = exampleList;
    }

    @Override
    public Favourite_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);

        return new Favourite_Adapter.ViewHolder(v);
    }
    /**
     * Overwritten on every bind, so these hold only the most recently bound row; the click
     * listener reads from the captured item instead.
     */
    String number,name;



    @Override
    public void onBindViewHolder(final Favourite_Adapter.ViewHolder holder, final int position) {

        final PhotoEffect_ContactItem currentItem = exampleList.get(position);
        // pos starts at 0 and is incremented before use, so the first bound row gets contact_2;
        // after index 5 it wraps to 0, giving the order 1,2,3,4,5,0,1 and so on.
        pos = pos+1;
        if (pos > colors.length -1){
            pos = 0;
        }
        holder.rlBg.setBackgroundTintList(ColorStateList.valueOf(ctx.getResources().getColor(colors[pos])));

        name = currentItem.getName();
        number = currentItem.getNumber();
        holder.textView.setText(name);
        holder.num.setText(number);
        // The listener captures this bind's item and position, so a tap sends the values that were
        // current when the row was last bound.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent cs = new Intent(ctx, Favourite_Contact_Details_Activity.class);
                cs.putExtra("name", currentItem.getName());
                cs.putExtra("number", currentItem.getNumber());
                cs.putExtra("position", position);
                ctx.startActivity(cs);
            }
        });
        // Reads static fields of Favourite_Fragment, so nodata must be non-null whenever a row is
        // bound, or this throws.
        if(Favourite_Fragment.CatrecyclerViewItems == null){
            Favourite_Fragment.nodata.setVisibility(View.VISIBLE);
        }else{
            Favourite_Fragment.nodata.setVisibility(View.GONE);
        }

    }




    @Override
    public int getItemCount() {
        // The list is kept by reference, so changes the caller makes to it count here once the
        // adapter is notified.
        return exampleList.size();
    }
}
