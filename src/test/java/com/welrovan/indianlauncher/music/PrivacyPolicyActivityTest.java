/*
 * Covers the way into the privacy policy and its two load paths: the remote page while online and
 * the bundled asset while offline. The shared application object lets the tests reach the toast,
 * popup window and connectivity shadows.
 */
package com.welrovan.indianlauncher.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MenuItem;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theMoreMenuOpensThePolicy() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnmore).performClick();

        // The popup shows its items as a ListView, in the latest popup window the application
        // opened.
        ListView items = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("Privacy Policy", ((MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        // Clicking item 0 must start PrivacyPolicyActivity.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onlineTheRemotePageLoadsUnderTheDialogUntilItFinishes() {
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        String url = shadowOf(policy.webView).getLastLoadedUrl();
        assertEquals("http://policy-host.example/privacy-policy.html", url);
        assertTrue(policy.progressDialog.isShowing());

        // Calls the registered client's onPageFinished by hand, since no page loads here; the
        // dialog must then be gone.
        shadowOf(policy.webView).getWebViewClient().onPageFinished(policy.webView, url);
        assertFalse(policy.progressDialog.isShowing());

        policy.findViewById(R.id.fback).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void offlineTheBundledCopyLoadsWithAToast() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();

        String url = shadowOf(policy.webView).getLastLoadedUrl();
        assertEquals("file:///android_asset/Privacypolicy.html", url);
        assertTrue(new String(app.getAssets().open(url.substring(22)).readAllBytes()).contains("Privacy Policy"));
        // Matched exactly, trailing space included.
        assertEquals("Please connect to internet! ", ShadowToast.getTextOfLatestToast());
    }
}
