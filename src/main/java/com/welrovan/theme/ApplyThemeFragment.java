/*
 * Shows the apply-theme page with one apply button handled by ApplyClickListener. When the
 * required package is missing, showDialog opens a title-less install dialog with an image sized by
 * FGImageView and two tap targets that open the store page. isPackageInstalled and getAppPackage
 * provide the installed check and the host package name that the listener needs.
 */
package com.welrovan.theme;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welrovan.indianlauncher.music.FGImageView;
import com.welrovan.indianlauncher.music.R;

public class ApplyThemeFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.settheme_fragment, container, false);
        applyButton = v.findViewById(R.id.ivapply);
        applyButton.setOnClickListener(new ApplyClickListener(this));

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only NameNotFoundException gives false, and other exceptions propagate.
     */
    static boolean isPackageInstalled(String packagename, Context context) {
        boolean found = true;
        try {
            // GET_ACTIVITIES only shapes the lookup; whether NameNotFoundException is thrown alone
            // decides the result.
            context.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        }
        return found;
    }

    public void showDialog() {
        // Each call builds a new Dialog and replaces the field; getActivity() supplies its
        // context, so the fragment must be attached.
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        dialog.setContentView(R.layout.install_dialog);
        FGImageView gImageView = dialog
                .findViewById(R.id.fgimageView);
        // Fixed width-to-height ratio for the dialog image; FGImageView divides the offered width
        // by it to get the height.
        aspectRatio = 1.9789474f;
        gImageView.setAspectRatio(aspectRatio);
        gImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);


        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Lookups after show() still find these views, because setContentView created them; both
        // the OK area and the whole top layout open the store.
        RelativeLayout ok = dialog.findViewById(R.id.ok);

        ok.setOnClickListener(new PlayStoreClickListener(this));

        RelativeLayout top_parent = dialog.findViewById(R.id.top_parent);

        top_parent.setOnClickListener(new PlayStoreClickListener(this));
    }

    public String getAppPackage() {
        return this.getContext().getPackageName();
    }

    ImageView applyButton;
    Dialog dialog;
    float aspectRatio;
}
