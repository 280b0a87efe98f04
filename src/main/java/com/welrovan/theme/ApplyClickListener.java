/*
 * Handles the apply button. When the package named by R.string.packagename is installed, it
 * broadcasts an apply intent carrying this app's package name; otherwise it shows the install
 * dialog and then the interstitial.
 */
package com.welrovan.theme;

import android.content.Intent;
import android.view.View;

import com.welrovan.indianlauncher.music.AppUtils;
import com.welrovan.indianlauncher.music.MainActivity;
import com.welrovan.indianlauncher.music.R;

class ApplyClickListener implements View.OnClickListener {
    final ApplyThemeFragment fragment;

    ApplyClickListener(ApplyThemeFragment applyThemeFragment) {
        fragment = applyThemeFragment;
    }

    @Override
    public void onClick(View v) {
        if (ApplyThemeFragment
                .isPackageInstalled(
                        fragment.getResources().getString(
                                R.string.packagename),
                        fragment.getActivity())) {
            Intent it = new Intent();
            // The package name goes out under both AppUtils.extraPackage and EXTRA_TEXT, with
            // APPLY set to true and the action AppUtils.applyAction.
            it.putExtra(AppUtils.extraPackage, fragment.getAppPackage());
            it.putExtra("APPLY", true);
            it.putExtra(Intent.EXTRA_TEXT, fragment.getAppPackage());
            it.setAction(AppUtils.applyAction);
            fragment.getActivity().sendBroadcast(it);
        } else {
            fragment.showDialog();
            try {
                // Reaches the ad manager through the static MainActivity.instance; any failure is
                // caught, and the install dialog stays up.
                if (MainActivity.instance.adManager != null)
                    MainActivity.instance.adManager.showInterstitial();
            } catch (Exception e) {

            }
        }

    }
}
