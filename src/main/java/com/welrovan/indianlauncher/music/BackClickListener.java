/*
 * Keeps the policy activity passed in and finishes it on any click of the view it is set on.
 */
package com.welrovan.indianlauncher.music;

import android.view.View;

/**
 * fback closes the privacy policy.
 */
class BackClickListener implements View.OnClickListener {

    final PrivacyPolicyActivity activity;

    BackClickListener(PrivacyPolicyActivity privacyPolicyActivity) {
        activity = privacyPolicyActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
