package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f_2;
import com.google.android.gms.ads.g_2;
import com.google.android.gms.ads.h_2;

/**
 * Google Mobile Ads wrapper. Every method swallows its exceptions, so ad failures never reach
 * callers.
 */
public class AdManager {

    com.google.android.gms.ads.k interstitialAd = null;

    public void showInterstitial() {
        try {
            // interstitialAd is null until loadInterstitial succeeds. The resulting exception is
            // swallowed.
            if (interstitialAd.a())
                interstitialAd.b();
        } catch (Exception e) {

        }
    }

    public void loadInterstitial(Context context) {
        try {
            interstitialAd = new com.google.android.gms.ads.k(context);
            // Ad unit id comes from R.string.full.
            interstitialAd.a(context.getString(R.string.full));
            d_2 adIRequest = new f_2().a();
            interstitialAd.a(adIRequest);
        } catch (Exception e) {
        }
    }

    public void showBanner(Context context, RelativeLayout testcontentview, boolean atTop, String size) {
        try {
            h_2 adView = new h_2(context);
            adView.setAdUnitId(context.getString(R.string.banner));

            RelativeLayout.LayoutParams adparams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // "B"/"b" and "S"/"s" select two sizes, and any other string the third.
            if (size.equals("B") || size.equals("b"))
                adView.setAdSize(g_2.a);
            else if (size.equals("S") || size.equals("s"))
                adView.setAdSize(g_2.g);
            else
                adView.setAdSize(g_2.e);
            d_2 adRequest = new f_2().a();
            // Layout rules are set after addView, and setLayoutParams below applies them.
            testcontentview.addView(adView);
            adView.a(adRequest);
            if (atTop)
                adparams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            else
                adparams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // -1 is RelativeLayout.TRUE.
            adparams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            adView.setLayoutParams(adparams);

        } catch (Exception e) {
        }
    }
}
