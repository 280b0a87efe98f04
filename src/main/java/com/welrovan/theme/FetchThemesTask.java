/*
 * The constructor builds the list URL, doInBackground downloads and parses it off the main thread,
 * and onPostExecute writes into the fragment's fields on the main thread. Any failure in download
 * or parse becomes a null list, which shows a status message instead of a grid. The fragment's
 * tokenId must be set before construction, and its views before the result arrives.
 */
package com.welrovan.theme;

import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.welrovan.indianlauncher.music.R;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Fetches the theme list, a JSON array of image URLs, and fills the Online grid with it.
 */
class FetchThemesTask extends AsyncTask<Void, Void, ArrayList<String>> {

    final OnlineThemeFragment fragment;
    private final String listUrl;

    FetchThemesTask(OnlineThemeFragment onlineThemeFragment) {
        fragment = onlineThemeFragment;
        // Adds token=tokenId as a query parameter to themes_url, keeping any parameters already
        // there.
        listUrl = Uri.parse(fragment.getString(R.string.themes_url)).buildUpon()
                .appendQueryParameter("token", fragment.tokenId).build().toString();
    }

    @Override
    protected ArrayList<String> doInBackground(Void... params) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(listUrl).openConnection();
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                JSONArray array = new JSONArray(body.toString("UTF-8"));
                ArrayList<String> urls = new ArrayList<String>();
                for (int i = 0; i < array.length(); i++) {
                    urls.add(array.getString(i));
                }
                return urls;
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            // Covers I/O errors, HTTP error statuses, which make getInputStream throw, and
            // malformed JSON alike.
            return null;
        }
    }

    @Override
    protected void onPostExecute(ArrayList<String> urls) {
        if (urls == null) {
            fragment.statusText.setText("Could not load the themes.");
            return;
        }
        // Appends rather than replaces, so a second run would add the URLs again.
        fragment.themes.addAll(urls);
        fragment.adapter = new OnlineThemeAdapter(fragment.getContext(), fragment.themes);
        fragment.gridView.setAdapter(fragment.adapter);
        fragment.statusText.setVisibility(View.GONE);
    }
}
