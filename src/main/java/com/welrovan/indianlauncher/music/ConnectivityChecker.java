/*
 * Answers whether the device has an available, connected active network, through one eagerly
 * created shared instance, and holds the app id that SplashActivity stores in preferences.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class ConnectivityChecker {

    private static ConnectivityChecker instance = new ConnectivityChecker();
    boolean connected = false;
    ConnectivityManager connectivityManager;

    static Context appContext;

    /**
     * Records the given context in a static field and returns the shared instance; isOnline
     * queries the context passed to it instead.
     */
    public static ConnectivityChecker getInstance(Context ctx) {
        appContext = ctx;
        return instance;
    }

    public boolean isOnline(Context c) {

        try {
            connectivityManager = (ConnectivityManager) c
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            connected = networkInfo != null && networkInfo.isAvailable()
                    && networkInfo.isConnected();
            return connected;
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
            Log.v("connectivity", e.toString());
        }
        // Reached only after an exception, returning the result of the last successful check, or
        // false if none has run.
        return connected;
    }

    public static String appId = "YOUR_APP_ID";
}
