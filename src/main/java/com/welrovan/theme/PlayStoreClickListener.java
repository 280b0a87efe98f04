/*
 * Opens the store page of the package named by R.string.packagename from the install dialog. It
 * tries the market scheme first, then the web store page, and shows a toast when neither can be
 * opened.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.welrovan.indianlauncher.music.R;

class PlayStoreClickListener implements View.OnClickListener {

    final ApplyThemeFragment fragment;

    PlayStoreClickListener(ApplyThemeFragment applyThemeFragment) {
        fragment = applyThemeFragment;
    }

    @Override
    public void onClick(View v) {
        try {

            Uri uri = Uri.parse("market://details?id="
                    + fragment.getResources()
                    .getString(R.string.packagename));
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Started through the fragment, so it must still be attached when the dialog is
            // tapped; a throw here, such as when no app handles the market scheme, moves on to the
            // web link.
            fragment.startActivity(goToMarket);
        } catch (Exception e) {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="
                        + fragment.getResources().getString(R.string.packagename));
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                fragment.startActivity(goToMarket);
            } catch (Exception e1) {
                Toast.makeText(fragment.getActivity(),
                        "Playstore is Not Installed...!",
                        Toast.LENGTH_LONG).show();
            }

        }
    }
}
