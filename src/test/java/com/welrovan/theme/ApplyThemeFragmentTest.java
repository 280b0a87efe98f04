/*
 * Tests the Theme tab's apply button against whether the launcher package is installed, the store
 * fallbacks of the install dialog, and FGImageView's sizing. Each test gets a newly set-up
 * MainActivity, and package, activity and broadcast state is set through Robolectric's shadows
 * before the click.
 */
package com.welrovan.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.View.MeasureSpec;

import com.welrovan.indianlauncher.music.AppUtils;
import com.welrovan.indianlauncher.music.FGImageView;
import com.welrovan.indianlauncher.music.MainActivity;
import com.welrovan.indianlauncher.music.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ApplyThemeFragmentTest {

    /**
     * Path shared by the market URI and the web URL, so both fallbacks are checked against one
     * store entry.
     */
    private static final String STORE_PAGE = "details?id=com.welrovan.indianlauncher";

    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void applyWithTheLauncherInstalledSendsTheBroadcast() {
        PackageInfo launcher = new PackageInfo();
        launcher.packageName = app.getString(R.string.packagename);
        // Registers a package named by the packagename string, which counts as the launcher being
        // installed.
        shadowOf(app.getPackageManager()).installPackage(launcher);

        activity.findViewById(R.id.ivapply).performClick();

        // The first broadcast sent; it carries this app's package name twice, under extraPackage
        // and EXTRA_TEXT, plus APPLY set to true.
        Intent sent = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(AppUtils.applyAction, sent.getAction());
        assertEquals(app.getPackageName(), sent.getStringExtra(AppUtils.extraPackage));
        assertEquals(app.getPackageName(), sent.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(sent.getBooleanExtra("APPLY", false));
    }

    @Test
    public void applyWithoutTheLauncherOffersItsStorePage() {
        activity.findViewById(R.id.ivapply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        dialog.findViewById(R.id.ok).performClick();
        assertEquals("market://" + STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
        // Tapping the dialog's top_parent acts like ok, opening the same store page.
        dialog.findViewById(R.id.top_parent).performClick();
        assertEquals("market://" + STORE_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAStoreAppTheWebPageOpensAndWithNeitherAToast() {
        // With checkActivities on, starting an intent that no installed activity resolves throws
        // ActivityNotFoundException, so the market URI fails and the toast shows.
        shadowOf(app).checkActivities(true);
        activity.findViewById(R.id.ivapply).performClick();
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok);

        ok.performClick();
        assertEquals("Playstore is Not Installed...!", ShadowToast.getTextOfLatestToast());

        String web = "https://play.google.com/store/apps/" + STORE_PAGE;
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        // Making a browser resolve the web URL makes the second ok click fall back to it.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        ok.performClick();
        assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void fgImageViewTakesItsHeightFromTheRatioWithinTheLimit() {
        FGImageView view = new FGImageView(app);
        // Width over height is 2: an exact width of 400 with no height limit gives 200.
        view.setAspectRatio(2);
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        assertEquals(400, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());

        // At most 150 caps the height, and the width shrinks to 150 × 2 = 300 to keep the ratio.
        view.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(150, MeasureSpec.AT_MOST));
        assertEquals(300, view.getMeasuredWidth());
        assertEquals(150, view.getMeasuredHeight());
    }
}
