/*
 * Binds a list of Contact objects to RecyclerView rows. Each row shows a name and number, gets a
 * background tint from a six-colour palette, and opens Contact_Details_Activity with that name and
 * number when tapped. The adapter also gives the fast-scroll bar a section title, the first
 * character of the name, and provides a Filter that narrows the rows by substring match on name or
 * number. The constructor stores one list reference in both contact and contactforsearch. The
 * filter scans contactforsearch and replaces contact with its result, and binding, item count and
 * clicks all read contact.
 */
package com.privirex.callernameandlocation.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.futuremind.recyclerviewfastscroll.SectionTitleProvider;
import com.privirex.callernameandlocation.Activity.Contact_Details_Activity;
import com.privirex.callernameandlocation.R;

import java.util.ArrayList;

public class NewConAdapter extends RecyclerView.Adapter<NewConAdapter.MyViewHolder> implements SectionTitleProvider, Filterable {
    public Context mContext;
    /**
     * List currently shown; publishResults swaps it for the filtered list.
     */
    public ArrayList<Contact> contact;
    /**
     * Source list that performFiltering scans, so each new query starts from it rather than from
     * the previous result.
     */
    public ArrayList<Contact> contactforsearch;

    public Contact contact_object;
    /**
     * pos is the palette index, advanced on every bind. lastpos is the position bound most
     * recently, starting at -1 so it matches no row at first.
     */
    int pos, lastpos;
    /**
     * Flipped by updatePlayingView and reset to false by updateNonPlayingView.
     */
    boolean isshow = false;
    public int[] colors = {R.color.contact_1, R.color.contact_2, R.color.contact_3, R.color.contact_4, R.color.contact_5, R.color.contact_6};

    /**
     * Holder bound when a position was bound twice in a row; onViewRecycled sets it back to null.
     */
    public MyViewHolder playingHolder;



    public NewConAdapter(Context context, ArrayList<Contact> contact) {
        this.contactforsearch=contact;

        this.mContext = context;
        this.contact = contact;

        lastpos = -1;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_contact_list, parent, false);

        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        // Shared field overwritten on every bind, so it only holds the last bound contact.
        contact_object = contact.get(position);
        holder.contact_name.setText(contact_object.getName());
        holder.contact_number.setText(contact_object.getNumber());

        // cycle through the background colours, one per bound item
        pos = pos + 1;
        // pos starts at 0, so the first bind uses colors[1]; after colors[5] it wraps to
        // colors[0]. The colour follows bind order, not position, so a row can change colour when
        // it is bound again.
        if (pos > colors.length - 1) {
            pos = 0;
        }
        // getColor turns the resource id into an ARGB value, which is then applied as a tint on
        // rlBg.
        holder.rlBg.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(colors[pos])));

        holder.lay.setTag(position);
        // Matches only when the row just bound is bound again, as after notifyItemChanged on it.
        if (position == lastpos) {
            playingHolder = holder;
            updatePlayingView();
            lastpos = holder.getAdapterPosition();
        } else {
            updateNonPlayingView(holder);
            lastpos = holder.getAdapterPosition();
        }

        // The listener captures position at bind time, but it reads contact when tapped. After
        // filtering, notifyDataSetChanged rebinds the rows, so the lookup uses the current list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Contact_Details_Activity.class);
                intent.putExtra("name", contact.get(position).getName());
                intent.putExtra("number", contact.get(position).getNumber());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return contact.size();
    }

    @Override
    public String getSectionTitle(int i) {
        // Uses the first character of the name; an empty name makes substring throw
        // StringIndexOutOfBoundsException.
        return contact.get(i).getName().substring(0, 1);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView contact_name, contact_number;
        ImageView img_contact;
        LinearLayout lay;
        RelativeLayout rlBg;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            lay = itemView.findViewById(R.id.lay);

            img_contact = itemView.findViewById(R.id.contact_pic);
            contact_name = itemView.findViewById(R.id.contact_name);
            contact_number = itemView.findViewById(R.id.contact_number);

            rlBg = itemView.findViewById(R.id.rlBg);


        }


    }

    @Override
    public void onViewRecycled(MyViewHolder holder) {
        super.onViewRecycled(holder);
        // Only when the recycled holder is at the last bound position is the state reset and
        // playingHolder dropped.
        if (lastpos == holder.getAdapterPosition()) {
            updateNonPlayingView(playingHolder);
            playingHolder = null;
        }
    }

    private void updatePlayingView() {
        isshow = !isshow;
    }

    public void updateNonPlayingView(MyViewHolder holder) {
        isshow = false;
    }

    String img_uri;

    @Override
    public Filter getFilter() {
        return myFilter;
    }

    public Filter myFilter = new Filter() {
        //Automatic on background thread
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            ArrayList<Contact> tempList = new ArrayList<Contact>();
            // match the query against name or number, case-insensitively
            if (charSequence != null && contactforsearch != null) {
                int length = contactforsearch.size();
                int i = 0;
                while (i < length) {
                    Contact item = contactforsearch.get(i);
                    // Both sides are lowercased before contains, so the query "ab" matches "Abby"
                    // or "GABE". Numbers are lowercased the same way.
                    if (item.getName().toLowerCase().contains(charSequence.toString().toLowerCase()) || item.getNumber().toLowerCase().contains(charSequence.toString().toLowerCase()))
                        tempList.add(item);
                    i++;
                }
                // Set only when the query and the source list are non-null; otherwise values stays
                // null and count stays 0.
                filterResults.values = tempList;
                filterResults.count = tempList.size();
            }
            return filterResults;
        }

        //Automatic on UI thread
        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Unchecked cast of the list built in performFiltering; the new list then drives every
            // later bind.
            contact = (ArrayList<Contact>) filterResults.values;
            notifyDataSetChanged();

        }
    };
}
