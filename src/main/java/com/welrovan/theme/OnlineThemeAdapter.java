/*
 * Backs the online theme grid with a list of image paths. Each cell is a square of
 * AppUtils.itemSize holding an image that Ion loads from the path, and a tap on the cell goes to
 * ItemClickListener. openPlayStore, used by that listener, opens a package's store page through
 * the market scheme, falls back to the web store page, and finally shows a toast.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.koushikdutta.ion.Ion;
import com.welrovan.indianlauncher.music.AppUtils;
import com.welrovan.indianlauncher.music.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class OnlineThemeAdapter extends BaseAdapter {

    LayoutInflater inflater;
    /**
     * One LayoutParams instance, built in the constructor, is set on every cell container.
     */
    RelativeLayout.LayoutParams layoutParams;
    Context context;
    ArrayList<String> items = new ArrayList<String>();
    final int iconSize = 128;
    ThemeViewHolder holder;

    public OnlineThemeAdapter(Context context, ArrayList<String> themes) {
        super();
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        // The list is kept by reference, so later changes to it show up on the next getCount and
        // getView.
        this.items = themes;
        layoutParams = new RelativeLayout.LayoutParams(AppUtils.itemSize,
                AppUtils.itemSize);
    }

    /**
     * startActivity throws when no app handles the market scheme, which sends the web link
     * instead; if that also fails, the toast is shown.
     */
    final void openPlayStore(String packageName, int pos) {
        try {
            Uri uri = Uri.parse("market://details?id=" + packageName);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(goToMarket);
            } catch (Exception e1) {
                Toast.makeText(context, "Playstore is Not Installed...!", Toast.LENGTH_LONG).show();
            }

        }
    }

    public String getPath(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getPath(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        holder = null;
        // A new row stores its holder as the view tag, and a recycled row gets it back, so the
        // findViewById lookups run once per view.
        if (convertView == null) {

            holder = new ThemeViewHolder(this);
            convertView = inflater.inflate(R.layout.online_adpt_item, null);
            holder.image = convertView.findViewById(R.id.item);
            holder.container = convertView.findViewById(R.id.main_relative);
            holder.container.setLayoutParams(layoutParams);
            convertView.setTag(holder);
        } else {
            holder = (ThemeViewHolder) convertView.getTag();
        }

        String name = getPath(position);
        String fileName = name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf("."));
        String lastPart = fileName.substring(fileName.lastIndexOf(".") + 1);
        String firstCharacter = lastPart.substring(0, 1);
        String nameOnly = firstCharacter.toUpperCase() + lastPart.substring(1);

        try {

            // Ion fills the image asynchronously and shows load_icon until it arrives; an
            // exception while starting the load is printed, and the cell is still returned.
            Ion.with(holder.image)
                    .placeholder(R.drawable.load_icon)
                    .load(getPath(position));

        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new listener is set on every bind, since a recycled view may now show a different
        // position.
        holder.container.setOnClickListener(new ItemClickListener(this, position));
        return convertView;
    }

}
