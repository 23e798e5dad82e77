/*
 * Shows the page named by the intent's "u" extra in a themed activity with an up button, and
 * closes at once when that extra is missing. The progress bar is shown after loading starts and is
 * hidden when a page finishes. Links to one payment host are handed to an external app.
 */
package com.pellato.global.widgets;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.AppThemePrefs;

import ru.dalsanix.khd.apq.R;

public class WebActivity extends AppCompatActivity {
    private ProgressBar progressBar;

    private void setLoaderVisible(boolean visible) {
        if (visible)
            progressBar.setVisibility(View.VISIBLE);
        else
            progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The activity finishes first, then the default up handling runs.
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen before super.onCreate: "White" or "Dark" anywhere in the preference,
        // or exactly "Black" in any case. For example, "DarkBlue" picks the dark theme. A value
        // matching none keeps the default theme.
        if (AppThemePrefs.get(WebActivity.this).contains("White")) {
            this.setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(WebActivity.this).contains("Dark")) {
            this.setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(WebActivity.this).equalsIgnoreCase("Black")) {
            this.setTheme(R.style.AppBlackTheme_actionBar);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Relies on the chosen theme providing an action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(R.string.ads_off);
        getSupportActionBar().setSubtitle(R.string.project_support);
        progressBar = (ProgressBar) findViewById(R.id.web_progress);
        if (getIntent().hasExtra("u")) {
            // A URL containing "upstream" changes the title; the subtitle stays the same.
            if (getIntent().getStringExtra("u").contains("upstream")) {
                this.setTitle("Donation");
                getSupportActionBar().setSubtitle(R.string.project_support);
            }
            WebView webView = (WebView) findViewById(R.id.webview_client);
            webView.getSettings().setJavaScriptEnabled(true); // enable javascript
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    setLoaderVisible(false);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // Only URLs containing the payment host leave the WebView; returning false
                    // lets every other link load in place.
                    if (s != null && s.contains("pay.freekassa.ru")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                        webView.getContext().startActivity(intent);
                        return true;
                    }
                    return false;
                }
            });
            webView.loadUrl(getIntent().getStringExtra("u"));
            // The loader is shown after loading starts, and onPageFinished hides it.
            setLoaderVisible(true);
        } else {
            this.finish();
        }
    }
}
