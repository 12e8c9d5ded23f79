/*
 * Binds a list of hotlink entries into rows that show a logo and an app name. Tapping a row opens
 * the store details page for that entry's package. The constructor keeps the caller's list by
 * reference, so the caller owns it, and later changes appear only after the adapter is notified.
 */
package com.privirex.callernameandlocation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.List;

public class AppDataAdapter extends RecyclerView.Adapter<AppDataAdapter.ViewHolder> {
    public Activity activity;
    private List<AllHotlink> appDetailItems;

    public AppDataAdapter(Activity context, List<AllHotlink> app_detail) {
        this.activity = context;
        this.appDetailItems = app_detail;
    }

    @Override
    public AppDataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.appdata_list_row, parent, false);

        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbNail;
        public TextView appname;
        public RelativeLayout mainlayout;

        public ViewHolder(View view) {
            super(view);

            thumbNail = view.findViewById(R.id.appicon);
            appname = view.findViewById(R.id.txtAppName);
            mainlayout = view.findViewById(R.id.mainlayout);
        }
    }

    @Override
    public void onBindViewHolder(final AppDataAdapter.ViewHolder holder, int position) {

        final AllHotlink appDetailItem = appDetailItems.get(position);
        // Glide shows the launcher foreground icon while the logo loads and again if loading
        // fails, so a row never stays without an icon.
        Glide.with(activity).load(appDetailItem.getLogo())
                .apply(new RequestOptions().placeholder(R.mipmap.ic_launcher_foreground)
                        .error(R.mipmap.ic_launcher_foreground)).into(holder.thumbNail);
        // Selecting the TextView lets it scroll as a marquee when its layout enables that
        // ellipsize mode, so long names can be read.
        holder.appname.setSelected(true);
        holder.appname.setText(appDetailItem.getAppName());
        holder.mainlayout.setOnClickListener(view -> {
            try {

                // The package name becomes the id query value of the store details address. Any
                // exception from starting the activity, such as no app to handle the link, is
                // swallowed, so the tap then does nothing.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appDetailItem.getPackageName())));

            } catch (Exception ignored) {
            }
        });
    }

    @Override
    public int getItemCount() {

        // size is called directly, so this throws if the list passed to the constructor was null.
        return appDetailItems.size();
    }
}
