// Stand-in for the ad service's interstitial (not rebuilt): loading a request makes it ready,
// showing it uses it up. No ad is fetched or shown.
package com.google.android.gms.ads;

import android.content.Context;

public class k {

    private String adUnitId;
    private boolean loaded;

    public k(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d_2 request) {
        loaded = adUnitId != null;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        loaded = false;
    }
}
