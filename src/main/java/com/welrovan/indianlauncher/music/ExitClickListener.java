/*
 * Handles the Yes button of the exit dialog by finishing the activity passed in at construction.
 */
package com.welrovan.indianlauncher.music;

import android.content.DialogInterface;

class ExitClickListener implements DialogInterface.OnClickListener{

    final MainActivity activity;
    ExitClickListener(MainActivity mainActivity){
        activity=mainActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
