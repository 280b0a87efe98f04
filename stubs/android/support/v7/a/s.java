// Stand-in for the shrunk support library's activity base (AppCompatActivity): a platform
// Activity whose fragment manager is the platform one, wrapped.
package android.support.v7.a;

import android.app.Activity;
import android.support.v4.a.ai;

public class s extends Activity {

    public ai getSupportFragmentManager() {
        return new ai(getFragmentManager());
    }
}
