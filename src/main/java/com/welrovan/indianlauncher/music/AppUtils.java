/*
 * Shared constants plus one run-time size; itemSize stays 0 until init runs, and isConnected
 * forwards to the ConnectivityChecker singleton.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;

/**
 * Constants and sizes shared by the screens and the theme tabs.
 */
public class AppUtils {

    /**
     * Follows ConnectivityChecker.appId in the stored "tokenid".
     */
    public static final String tokenSuffix = "_music";

    /**
     * The extra and the action of the broadcast that the launcher listens for.
     */
    public static final String extraPackage = "theme_package";
    public static final String applyAction = "com.welrovan.indianlauncher.APPLY_THEME";

    /**
     * Side in px of a square cell of the Online grid. Set by init.
     */
    public static int itemSize;

    /**
     * Screen width divided by grid_columns with integer division, dropping the remainder: 1000 px
     * over 3 columns gives 333.
     */
    public static void init(Context context) {
        itemSize = context.getResources().getDisplayMetrics().widthPixels
                / context.getResources().getInteger(R.integer.grid_columns);
    }

    public static boolean isConnected(Context context) {
        return ConnectivityChecker.getInstance(context).isOnline(context);
    }
}
