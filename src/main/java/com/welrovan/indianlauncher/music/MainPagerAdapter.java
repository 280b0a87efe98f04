/*
 * Supplies the main pager's two pages, apply at 0 and online at 1, and their tab titles. It stores
 * the fragments it creates on MainActivity, so the activity and the pager share the same
 * instances.
 */
package com.welrovan.indianlauncher.music;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.welrovan.theme.ApplyThemeFragment;
import com.welrovan.theme.OnlineThemeFragment;

class MainPagerAdapter extends FragmentPagerAdapter {

    final MainActivity activity;

    public MainPagerAdapter(MainActivity mainActivity, FragmentManager fm) {
        super(fm);
        activity = mainActivity;

        // Both fragments are created once here, and getItem() always returns these same instances.
        activity.onlineFragment = new OnlineThemeFragment();
        mainActivity.applyFragment = new ApplyThemeFragment();

    }

    @Override
    public Fragment getItem(int i) {

        switch (i) {
            case 0:
                return activity.applyFragment;
            case 1:
                return activity.onlineFragment;
        }
        // Any other index also gets the apply page.
        return activity.applyFragment;

    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Records the position of the last title requested in currentTab; positions other than 0
        // and 1 would fail on tabTitles.
        activity.currentTab = position;
        return activity.tabTitles[position];
    }
}
