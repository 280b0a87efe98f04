// Stand-in for the shrunk support library's ViewCompat: elevation through the platform View.
package android.support.v4.h;

import android.view.View;

public class cg {

    public static void d(View view, float elevation) {
        view.setElevation(elevation);
    }
}
