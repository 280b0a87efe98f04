/*
 * When the WebView reports a finished page, dismisses the progress dialog held by the policy
 * activity.
 */
package com.welrovan.indianlauncher.music;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Dismisses the progress dialog once the policy page has loaded.
 */
class PolicyWebViewClient extends WebViewClient {

    final PrivacyPolicyActivity activity;

    /**
     * The context argument is not kept or used.
     */
    PolicyWebViewClient(Context context, PrivacyPolicyActivity privacyPolicyActivity) {
        activity = privacyPolicyActivity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs for every finished page, not only the first.
        activity.progressDialog.dismiss();
    }
}
