// Stand-in for the shrunk support library's FragmentManager: wraps the platform one.
package android.support.v4.a;

import android.app.FragmentManager;

public class ai {

    final FragmentManager manager;

    public ai(FragmentManager manager) {
        this.manager = manager;
    }
}
