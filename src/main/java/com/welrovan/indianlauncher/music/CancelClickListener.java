/*
 * Closes the exit dialog by cancelling it when its No button is pressed, leaving the activity
 * running.
 */
package com.welrovan.indianlauncher.music;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener{
    final MainActivity activity;
    CancelClickListener(MainActivity mainActivity){
        activity=mainActivity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
