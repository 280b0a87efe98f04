/*
 * Opens a popup menu anchored to the activity's more button, filled from the privacy menu
 * resource, with item clicks handled by MenuItemClickListener. A failure while building the popup
 * is logged and no menu appears.
 */
package com.welrovan.indianlauncher.music;

import android.support.v7.widget.PopupMenu;
import android.util.Log;
import android.view.MenuInflater;
import android.view.View;

class MenuClickListener implements View.OnClickListener{

    final MainActivity activity;
    MenuClickListener(MainActivity mainActivity){
        activity=mainActivity;
    }
    @Override
    public void onClick(View v) {
        PopupMenu popup = null;
        try {

            popup = new PopupMenu(activity,
                    activity.moreButton);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.privacy, popup.getMenu());
            popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
            popup.show();

        } catch (Exception e) {
            Log.i("Exception :", e.getMessage());
        }
    }

}
