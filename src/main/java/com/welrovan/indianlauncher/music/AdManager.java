/*
 * Wraps the Google Mobile Ads SDK for two ad forms. The interstitial must be loaded with
 * loadInterstitial before showInterstitial can display it, and it lives in a shared field, so each
 * load replaces the previous instance. showBanner builds a banner, adds it to a given
 * RelativeLayout and requests it in one call. Every method swallows its own exceptions, so an ad
 * failure never reaches the caller.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {

    InterstitialAd interstitialAd = null;

    public void showInterstitial() {
        try {
            // Shows only once the request has finished loading; before loadInterstitial has run
            // the field is null, and the resulting exception is caught here, so nothing happens.
            if (interstitialAd.isLoaded())
                interstitialAd.show();
        } catch (Exception e) {

        }
    }

    public void loadInterstitial(Context context) {
        try {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId(context.getString(R.string.full));
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        } catch (Exception e) {
        }
    }

    public void showBanner(Context context, RelativeLayout testcontentview, boolean atTop, String size) {
        try {
            AdView adView = new AdView(context);
            adView.setAdUnitId(context.getString(R.string.banner));

            RelativeLayout.LayoutParams adparams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // The letter is case-insensitive: B gives a standard banner, S a smart banner, and any
            // other value a medium rectangle; a null size throws before the view is added, so no
            // banner appears.
            if (size.equals("B") || size.equals("b"))
                adView.setAdSize(AdSize.BANNER);
            else if (size.equals("S") || size.equals("s"))
                adView.setAdSize(AdSize.SMART_BANNER);
            else
                adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            testcontentview.addView(adView);
            adView.loadAd(adRequest);
            if (atTop)
                adparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            else
                adparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            adparams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            adView.setLayoutParams(adparams);

        } catch (Exception e) {
        }
    }
}
