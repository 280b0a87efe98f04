// Stand-in for the shrunk support library's Fragment: the platform Fragment.
package android.support.v4.a;

import android.app.Fragment;

public class w extends Fragment {
}
