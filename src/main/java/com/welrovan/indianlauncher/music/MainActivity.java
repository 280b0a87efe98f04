/*
 * Hosts the main screen: a two-tab pager of installed-theme and online-theme fragments under a tab
 * strip, a top banner ad, a menu button and a preloaded interstitial. onCreate resets the static
 * fields that fragment listeners write, and publishes this activity through the static instance so
 * those listeners can reach adManager. Back from the second tab returns to the first and shows the
 * interstitial; back from the first asks before finishing.
 */
package com.welrovan.indianlauncher.music;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.astuetz.PagerSlidingTabStrip;
import com.welrovan.theme.ApplyThemeFragment;
import com.welrovan.theme.OnlineThemeFragment;

@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity {
    public OnlineThemeFragment onlineFragment;
    ApplyThemeFragment applyFragment;
    ImageView moreButton;
    public int currentTab = 0;

    /**
     * ItemClickListener sets all four of these statics when it records a selection; onCreate
     * resets every one of them except selectedTheme.
     */
    public static boolean showAd = false;
    public static int pendingAction = 0;
    public static int selectedPosition = -1;
    public static String selectedTheme;
    public static MainActivity instance;
    ViewPager viewPager;
    PagerSlidingTabStrip tabs;
    MainPagerAdapter pagerAdapter;
    /**
     * Titles for pages 0 and 1, read by MainPagerAdapter.getPageTitle, so their order must match
     * getItem.
     */
    String tabTitles[] = new String[]{"Theme", "Online"};
    public AdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Lets listeners in com.welrovan.theme reach adManager. Holds the most recently created
        // instance.
        instance = MainActivity.this;
        MainActivity.showAd = false;
        MainActivity.pendingAction = 0;
        MainActivity.selectedPosition = -1;
        currentTab = 0;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        AppUtils.init(this);

        adManager = new AdManager();
        // Both ads use the application context; the interstitial starts loading now so it may be
        // ready when a back press or a theme click asks for it.
        adManager.loadInterstitial(getApplicationContext());
        RelativeLayout parent = findViewById(R.id.testcontentview);
        // A standard-size banner placed at the top of the testcontentview layout.
        adManager.showBanner(getApplicationContext(), parent, true, "B");

        ViewCompat.setElevation(findViewById(R.id.header),
                getResources().getDimension(R.dimen.toolbar_elevation));

        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new MainPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);

        tabs = findViewById(R.id.tabs);

        moreButton = findViewById(R.id.btnmore);

        moreButton.setOnClickListener(new MenuClickListener(this));

        tabs.setViewPager(viewPager);
        tabs.setTextColor(Color.WHITE);
        // Text size is 15 scaled by screen density, e.g. 30 at density 2.0.
        tabs.setTextSize((int) (getResources().getDisplayMetrics().density * 15));
    }

    @Override
    public void onBackPressed() {
        if (viewPager.getCurrentItem() == 0) {
            showExitDialog();
        } else {
            viewPager.setCurrentItem(0);
            if (adManager != null)
                adManager.showInterstitial();
        }
    }

    private void showExitDialog() {
        // Not cancelable, so only Yes or No closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage("Are you sure you want to exit?").setCancelable(
                false).setPositiveButton("Yes",
                new ExitClickListener(this)).setNegativeButton("No",
                new CancelClickListener(this));

        AlertDialog alert = builder.create();
        alert.show();
    }
}
