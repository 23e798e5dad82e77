/*
 * Shows a full-screen web page that cannot be dismissed for the first ten seconds. onCreate checks
 * a gate, builds a base URL from a format string and a random number, loads HTML into a WebView
 * and starts a countdown. Link taps open an external viewer instead of navigating. The countdown's
 * onFinish sets canBeClose, which both the back key and the link handler check, and onDestroy
 * cancels the timer.
 */
package com.pellato.myshows;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import java.util.Locale;
import java.util.Random;

import ka.a2_2;
import ka.b2_2;
import ka.z1_2;

import ru.dalsanix.khd.apq.R;

public class MyShows extends androidx.appcompat.app.AppCompatActivity {

    public boolean canBeClose;
    public long canBeCloseTime;

    private CountDownTimer closeTimer;

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, MyShows.class));
    }

    /**
     * Back presses are ignored until the countdown has set canBeClose; super is never called, so
     * before then back does nothing.
     */
    public void onBackPressed() {
        if (canBeClose)
            finish();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so onCreate still runs to its end after this early exit
        // or the one below.
        if (!b2_2.O(this))
            finish();

        Random generator = new Random();
        int n = 999999;
        // nextInt(999999) yields 0 to 999998; for example 4821 goes into the format string as the
        // text "4821".
        n = generator.nextInt(n);
        final String BASEURL=String.format(a2_2.O(this), String.valueOf(n));

        String HTMLSTRING = z1_2.O();
        // HTML shorter than three characters, an empty string included, ends the screen.
        if (HTMLSTRING.length() < 3)
            finish();

        setContentView(R.layout.activity_my_shows);
        getSupportActionBar().hide();
        canBeClose = false;
        canBeCloseTime = 0;
        WebView wv = findViewById(R.id.web);
        wv.getSettings().setGeolocationEnabled(true);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        wv.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // The same URL serves as the base for relative links and as the history entry.
        wv.loadDataWithBaseURL(BASEURL, HTMLSTRING, "text/html", "utf-8", BASEURL);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            // a clicked link is opened in the browser; the screen closes once it is unlocked
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                if (canBeClose)
                    finish();
                // Returning true keeps the WebView from loading the link itself.
                return true;
            }
        });

        wv.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }
        });

        final Button btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(this::closeActivity);
        // Disabled until onFinish, so tapping it cannot close the screen early.
        btn.setEnabled(false);
        // the close button and the back key unlock after ten seconds
        closeTimer = new CountDownTimer(10000,10){
            public void onFinish() {
                btn.setText("Закрыть");
                btn.setEnabled(true);
                btn.requestFocus();
                canBeClose = true;
                canBeCloseTime = 0;
            }
            public void onTick(long millis) {
                // Integer division truncates: with 9990 ms left the label shows 9, and during the
                // last second it shows 0.
                canBeCloseTime = millis/1000;
                btn.setText(String.format(Locale.getDefault(),"Закрыть через %d cек.",canBeCloseTime));
            }
        }.start();
    }

    private void closeActivity(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onFinish from touching the button after the activity is gone.
        if (closeTimer != null)
            closeTimer.cancel();
        super.onDestroy();
    }

}
