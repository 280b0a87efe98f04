/*
 * Starts PrivacyPolicyActivity from the activity held by the given MenuClickListener, whatever
 * item was clicked.
 */
package com.welrovan.indianlauncher.music;

import android.content.Intent;
import android.view.MenuItem;
import android.support.v7.widget.PopupMenu;

/**
 * The more menu's one item opens the privacy policy.
 */
class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    final MenuClickListener menuListener;

    MenuItemClickListener(MenuClickListener menuClickListener) {
        menuListener = menuClickListener;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        menuListener.activity.startActivity(
                new Intent(menuListener.activity, PrivacyPolicyActivity.class));
        // Returning true reports the click as handled.
        return true;
    }
}
