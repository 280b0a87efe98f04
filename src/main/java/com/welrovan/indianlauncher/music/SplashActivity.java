/*
 * Shows a full-screen splash layout, writes the tokenid preference from ConnectivityChecker.appId
 * and AppUtils.tokenSuffix, and after 2 seconds runs SplashRunnable on its handler. Pressing back
 * removes that pending runnable before closing.
 */
package com.welrovan.indianlauncher.music;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;

public class SplashActivity extends Activity {
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    Handler handler = new Handler();
    Runnable navigateRunnable = new SplashRunnable(this);

    public void scheduleNavigation(){
        handler.postDelayed(navigateRunnable, 2000);
    }

    @Override
    public void onBackPressed() {
        try {
            handler.removeCallbacks(navigateRunnable);
        } catch (Exception e) {
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = prefs.edit();
        editor.putString("tokenid", (ConnectivityChecker.appId)+AppUtils.tokenSuffix);
        // commit() writes synchronously, so the value is stored before navigation is scheduled;
        // OnlineThemeFragment later reads tokenid with an empty default.
        editor.commit();
        scheduleNavigation();
    }
}
