/*
 * Tests the splash timing, its back handling and the DotsProgressBar animation. Timing runs on
 * Robolectric's paused main looper, so idleFor moves the clock by exact amounts and only callbacks
 * due by then run.
 */
package com.welrovan.indianlauncher.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void storesTheTokenAndOpensTheMainScreenAfterTwoSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The stored token is ConnectivityChecker.appId followed by AppUtils.tokenSuffix, under
        // the key tokenid in the default preferences.
        assertEquals(ConnectivityChecker.appId + AppUtils.tokenSuffix,
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                        .getString("tokenid", null));

        // 1900 ms is short of the two-second delay and 2100 ms in total passes it, so the start is
        // timed between the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backBeforeTwoSecondsStartsNothingAndClosingStopsTheDots() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The bar is the first child of the layout's root view.
        DotsProgressBar bar = (DotsProgressBar) ((ViewGroup) ((ViewGroup) splash
                .findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        splash.onBackPressed();
        // Even three seconds later nothing is started, so after back the pending start must not
        // open MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        // The animation stays posted while the activity is merely finishing; only the destroy step
        // must remove it.
        assertTrue(bar.handler.hasCallbacks(bar.animator));
        controller.pause().stop().destroy();
        assertFalse(bar.handler.hasCallbacks(bar.animator));
    }

    @Test
    public void theActiveDotBouncesBetweenTheEnds() {
        DotsProgressBar bar = new DotsProgressBar(RuntimeEnvironment.getApplication());
        // The default bar has six dots, as the index bounces 0 to 5 and back, each end shown once
        // per pass.
        assertEquals(List.of(0, 1, 2, 3, 4, 5, 4, 3, 2, 1, 0, 1), ticks(bar, 12));

        bar.setDotsCount(1);
        bar.startAnimation();
        assertEquals(List.of(0, 0, 0), ticks(bar, 3));
    }

    private static List<Integer> ticks(DotsProgressBar bar, int count) {
        List<Integer> seen = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each runOneTask runs one queued main-looper task, expected here to be one animation
            // step.
            shadowOf(Looper.getMainLooper()).runOneTask();
            seen.add(bar.activeIndex);
        }
        return seen;
    }
}
