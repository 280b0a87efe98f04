/*
 * Handles a tap on an online theme cell. It takes the item path's file name without its extension
 * as a package name, opens that package's store page, and then asks the main activity to show the
 * interstitial.
 */
package com.welrovan.theme;

import android.view.View;

import com.welrovan.indianlauncher.music.MainActivity;

import java.util.Random;

class ItemClickListener implements View.OnClickListener {
    final OnlineThemeAdapter adapter;

    private final int position;

    ItemClickListener(OnlineThemeAdapter onlineThemeAdapter, int pos) {
        adapter = onlineThemeAdapter;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        String name = adapter.getPath(position);
        // Keeps the text between the last slash and the last dot, e.g. themes/abc.def.png gives
        // abc.def; a path with no dot, or with its last dot before the last slash, throws.
        name = name.substring(name.lastIndexOf("/") + 1, name.lastIndexOf("."));

        // On roughly half of the clicks the selection is remembered in MainActivity
        Random rand = new Random();
        int choice = rand.nextInt(2);

        if (choice == 0) {
            MainActivity.showAd = true;
            MainActivity.pendingAction = 2;
            MainActivity.selectedTheme = name;
            MainActivity.selectedPosition = position;
            adapter.openPlayStore(name, position);
        } else {
            adapter.openPlayStore(name, position);
        }
        try {
            if (MainActivity.instance.adManager != null)
                MainActivity.instance.adManager.showInterstitial();
        } catch (Exception e) {

        }
    }

}
