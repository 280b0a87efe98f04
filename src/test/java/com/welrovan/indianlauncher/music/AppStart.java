/*
 * Drives the whole app in one Robolectric test: with the local theme server running, it builds
 * each activity the app starts in turn, from the launcher entry on, prints its visible texts and
 * saves a PNG, visiting ViewPager screens tab by tab. settle and show let real worker threads run
 * while the main looper's clock advances, so fetched themes and thumbnails reach the output.
 */
package com.welrovan.indianlauncher.music;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import java.time.Duration;

import themeserver.ThemeServer;

/**
 * The start: mvn test -Dtest=AppStart. Launches the activity that the manifest names, follows the
 * app to the screens it opens, and prints and screenshots each one into target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Listens on the port and path of themes_url, so the app fetches the folder's PNGs without
        // any change.
        HttpServer server = ThemeServer.start(new File("stubs/themeserver/themes"),
                URI.create(app.getString(R.string.themes_url)));
        try {
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Ends when an activity starts nothing else; screen numbers the output names.
            for (int screen = 1; intent != null; screen++) {
                // setup drives the activity through create, start and resume with the intent it
                // was started with.
                Activity activity = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                        .setup().get();
                settle();
                show(activity, screen + "-" + activity.getClass().getSimpleName());
                ViewPager pager = activity.findViewById(R.id.viewPager);
                if (pager != null) {
                    // Starts at 1 because page 0 is already shown and saved above.
                    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                        ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0))
                                .getChildAt(page).performClick();
                        settle();
                        pager.computeScroll();
                        show(activity, screen + "-" + pager.getAdapter().getPageTitle(page));
                    }
                }
                // Two seconds of looper time lets timed starts, such as the splash's delayed
                // MainActivity, fire before the next one is read.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // stop(0) closes at once, without waiting for exchanges in progress.
            server.stop(0);
        }
    }

    /** A second of the app's time, while its background work runs. */
    private static void settle() throws InterruptedException {
        // Twenty rounds of 50 ms looper time plus a 50 ms real sleep: one second on each clock, so
        // posted callbacks fire and worker threads get wall time to post their results.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name);
        printTexts(root);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Frames a second apart, as a screen draws them: the first starts what loads on draw, such
        // as the thumbnails, and the next fade them in.
        for (int frame = 0; frame < 3; frame++) {
            root.draw(new Canvas(shot));
            settle();
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file);
    }

    private static void printTexts(View view) {
        // Skips views that are hidden or lie wholly off screen, together with their children.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // A TextView with empty text falls through to its content description; other views with a
        // description, such as the banner, print it in brackets.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println("   [" + view.getContentDescription() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
