/*
 * Shows the online theme grid. onCreateView inflates the layout and reads the tokenid preference
 * written by SplashActivity. When AppUtils reports a connection it starts a FetchThemesTask for
 * this fragment; otherwise it puts a connect message in the status text.
 */
package com.welrovan.theme;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.welrovan.indianlauncher.music.AppUtils;
import com.welrovan.indianlauncher.music.R;

import java.util.ArrayList;

public class OnlineThemeFragment extends Fragment {

    View rootView;
    GridView gridView;
    public ArrayList<String> themes = new ArrayList<String>();
    ArrayList<String> cachedThemes = null;
    OnlineThemeAdapter adapter;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String tokenId;
    TextView statusText;

    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.online_theme, container, false);
        gridView = rootView.findViewById(R.id.gvonline);
        prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        editor = prefs.edit();
        // The empty string results when SplashActivity has not stored a token.
        tokenId = prefs.getString("tokenid", "");
        statusText = rootView.findViewById(R.id.pleasewait);

        if (AppUtils.isConnected(getContext())) {
            // From Honeycomb on, plain execute() runs AsyncTasks one at a time on a serial
            // executor, so the thread pool lets this task run alongside others; older versions use
            // execute().
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
                new FetchThemesTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            else
                new FetchThemesTask(this).execute();
        } else {
            statusText.setText("Please Connect To Internet..!");
        }

        return rootView;
    }

}
