/*
 * Posted work that opens MainActivity from the splash and then finishes the splash, so back does
 * not return to it.
 */
package com.welrovan.indianlauncher.music;

import android.content.Intent;

/**
 * Opens the main screen and closes the splash.
 */
class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
