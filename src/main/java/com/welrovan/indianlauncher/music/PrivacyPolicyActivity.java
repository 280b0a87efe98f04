/*
 * Shows the privacy policy in a WebView with JavaScript enabled. When the device is online it
 * loads the hosted page; otherwise it loads the copy bundled in the app's assets and shows a toast
 * asking the user to connect. A progress dialog is shown before either load, and
 * PolicyWebViewClient receives this activity.
 */
package com.welrovan.indianlauncher.music;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

public class PrivacyPolicyActivity extends Activity {
    ImageView backButton;
    ProgressDialog progressDialog;
    WebView webView;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.progressDialog = new ProgressDialog(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        this.progressDialog.setMessage("Please wait...");
        // Cancelable and closed by an outside touch, so the user can dismiss the wait message even
        // if the page never finishes.
        this.progressDialog.setCancelable(true);
        this.progressDialog.setCanceledOnTouchOutside(true);
        this.backButton = findViewById(R.id.fback);
        this.webView = findViewById(R.id.webView1);
        this.backButton.setOnClickListener(new BackClickListener(this));
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new PolicyWebViewClient(this, this));
        // Both branches show the dialog first; here it is dismissed only when loadUrl itself
        // throws.
        if (ConnectivityChecker.getInstance(getApplicationContext()).isOnline(getApplicationContext())) {
            this.progressDialog.show();
            try {
                this.webView.loadUrl("http://policy-host.example/privacy-policy.html");
            } catch (Exception e) {
                this.progressDialog.dismiss();
            }
        } else {
            this.progressDialog.show();
            try {
                this.webView.loadUrl("file:///android_asset/Privacypolicy.html");
            } catch (Exception e3) {
                this.progressDialog.dismiss();
            }
            Toast.makeText(getApplicationContext(), "Please connect to internet! ", Toast.LENGTH_LONG).show();
        }
    }
}
