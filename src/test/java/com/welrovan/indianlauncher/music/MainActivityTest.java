/*
 * Checks MainActivity's layout, tab switching and back handling under Robolectric. Each test gets
 * a newly set-up activity because JUnit makes a new instance per test, and pageShown settles the
 * pager's smooth scroll before reading which page is on screen.
 */
package com.welrovan.indianlauncher.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void theTabsSwitchThePagesUnderTheBanner() {
        RelativeLayout content = activity.findViewById(R.id.testcontentview);
        // The banner must be the first child of the content view and end at or above the header's
        // top.
        assertTrue(content.getChildAt(0) instanceof AdView);
        assertTrue(content.getChildAt(0).getBottom() <= activity.findViewById(R.id.header).getTop());

        LinearLayout tabStrip = (LinearLayout) activity.tabs.getChildAt(0);
        assertEquals("Theme", ((TextView) tabStrip.getChildAt(0)).getText().toString());
        assertEquals("Online", ((TextView) tabStrip.getChildAt(1)).getText().toString());
        assertEquals(activity.applyFragment.getView(), pageShown());

        tabStrip.getChildAt(1).performClick();
        // Runs what the click left queued on the main looper before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals(activity.onlineFragment.getView(), pageShown());

        tabStrip.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void backOnOnlineGoesToThemeAndTriesAnInterstitial() {
        // The interstitial is ready right after setup; isLoaded going false after back shows it
        // was used.
        assertTrue(activity.adManager.interstitialAd.isLoaded());
        activity.viewPager.setCurrentItem(1, false);
        activity.onBackPressed();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertFalse(activity.adManager.interstitialAd.isLoaded());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backOnThemeAsksBeforeExiting() {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());

        // Cancel only dismisses the dialog; a second back opens a new one, whose positive button
        // finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    /** The page that lies where the pager shows, after the smooth scroll has ended. */
    private Object pageShown() {
        // Fifty rounds of computeScroll and idle give the smooth scroll time to end.
        for (int i = 0; i < 50; i++) {
            activity.viewPager.computeScroll();
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = 0; i < activity.viewPager.getChildCount(); i++) {
            // The shown page is the child whose left edge equals the scroll offset; null means
            // none lines up, as in mid-scroll.
            if (activity.viewPager.getChildAt(i).getLeft() == activity.viewPager.getScrollX()) {
                return activity.viewPager.getChildAt(i);
            }
        }
        return null;
    }
}
