/*
 * Tests the Online tab against the local theme server, a failed fetch and no network.
 * FetchThemesTask runs on a real worker thread, so waitFor alternates main-looper time and real
 * sleeps until its result lands.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;
import com.welrovan.indianlauncher.music.ConnectivityChecker;
import com.welrovan.indianlauncher.music.MainActivity;
import com.welrovan.indianlauncher.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import themeserver.ThemeServer;

@RunWith(RobolectricTestRunner.class)
public class OnlineThemeFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void onlineTheGridShowsTheServersThemesAndATapOpensTheirStorePage() throws Exception {
        // Serves the PNGs of stubs/themeserver/themes at themes_url's port and path; the test
        // expects three, the first 120 pixels wide and named for com.welrovan.theme.blue.
        HttpServer server = ThemeServer.start(new File("stubs/themeserver/themes"),
                URI.create(app.getString(R.string.themes_url)));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            OnlineThemeFragment online = activity.onlineFragment;
            // The adapter is set only when onPostExecute gets a list.
            waitFor(() -> online.gridView.getAdapter() != null);
            assertEquals(3, online.gridView.getAdapter().getCount());
            assertEquals(View.GONE, online.statusText.getVisibility());

            waitFor(() -> online.gridView.getChildCount() == 3);
            // Each cell keeps its ThemeViewHolder as the view's tag.
            ThemeViewHolder cell = (ThemeViewHolder) online.gridView.getChildAt(0).getTag();
            // The image loader starts on the first frame that draws the cell.
            cell.image.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
            waitFor(() -> cell.image.getDrawable().getIntrinsicWidth() == 120);

            // Tapping the cell opens the store page of the package the PNG is named after.
            cell.container.performClick();
            assertEquals("market://details?id=com.welrovan.theme.blue",
                    shadowOf(activity).getNextStartedActivity().getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aFailedFetchIsToldInTheStatusText() throws Exception {
        // No server runs here, so the connection fails, doInBackground returns null and
        // onPostExecute writes the error text.
        OnlineThemeFragment online = Robolectric.buildActivity(MainActivity.class).setup().get().onlineFragment;
        waitFor(() -> !online.statusText.getText().toString().equals("Please wait..."));
        assertEquals("Could not load the themes.", online.statusText.getText().toString());
    }

    @Test
    public void offlineNothingIsFetched() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectivityChecker reads as offline, checked before the
        // activity starts.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(ConnectivityChecker.getInstance(app).isOnline(app));

        OnlineThemeFragment online = Robolectric.buildActivity(MainActivity.class).setup().get().onlineFragment;
        assertEquals("Please Connect To Internet..!", online.statusText.getText().toString());
        // Offline, nothing is fetched, so the grid keeps no adapter.
        assertNull(online.gridView.getAdapter());
    }

    /** Idles the main looper, clock and all, while background work finishes. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Ten seconds of wall time bounds the wait; the final assert fails the test if the
        // condition never held.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // 50 ms of looper time per round delivers posted results; the 20 ms sleep lets the
            // worker thread run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
