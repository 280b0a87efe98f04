// Stand-in for the shrunk support library's ViewPager: the served support ViewPager.
package android.support.v4.h;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class dj extends ViewPager {

    public dj(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
