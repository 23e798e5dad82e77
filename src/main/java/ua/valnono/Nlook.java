/*
 * Full-screen activity that shows HTML from NlookHtmlPrefs in a WebView. For five seconds the
 * close button stays disabled and back is ignored. onCreate builds the page, the timer and the
 * button, and the timer's finish sets canClose, which gates both. Any page navigation finishes the
 * activity, and so does the button, via NlookCloseListener and onCloseButton.
 */
package ua.valnono;

import android.app.Activity;
import android.content.Intent;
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Random;

import app.ads.internal.NlookCloseListener;
import app.ads.internal.NlookHtmlPrefs;
import app.ads.internal.WebBasePrefs;

import ru.dalsanix.khd.apq.R;

public class Nlook extends AppCompatActivity {
    /**
     * Gates onBackPressed: false during the countdown, true once the timer finishes.
     */
    boolean canClose;
    long secondsLeft;
    private CountDownTimer closeTimer;

    @Override
    public void onBackPressed() {
        // Until canClose is set, back is ignored silently, with no toast or other feedback.
        if (canClose) finish();
    }

    private void closeScreen(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the WebBasePrefs.get format template with a random number from 0 to 999998, so the base URL
        // usually differs per launch.
        String baseUrl = String.format(WebBasePrefs.get(this), String.valueOf(new Random().nextInt(999999)));
        String nlookHtml = NlookHtmlPrefs.get();
        // HTML shorter than three characters, an empty value included, counts as nothing to show,
        // so the activity closes before any layout is set.
        if(nlookHtml.length() < 3) {
            finish();
            return;
        }
        setContentView(R.layout.activity_nlook);
        getSupportActionBar().hide();
        canClose = false;
        secondsLeft = 0;
        final WebView cs = findViewById(R.id.nlook);
        cs.getSettings().setGeolocationEnabled(true);
        cs.getSettings().setJavaScriptEnabled(true);
        cs.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // The same baseUrl serves as the page's base and its history URL, so relative links and
        // scripts resolve against it.
        cs.loadDataWithBaseURL(baseUrl, nlookHtml, "text/html", "utf-8", baseUrl);

        cs.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                finish();
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        cs.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage msg) {
                return super.onConsoleMessage(msg);
            }
        });
        final Button button = findViewById(R.id.nlook_btn);
        button.setOnClickListener(new NlookCloseListener(this));
        button.setEnabled(false);

        // The same 5000 ms countdown with 10 ms ticks as in CyberAd. The label shows whole
        // seconds, so 2500 ms left shows 2, and only onFinish enables the button and back.
        closeTimer = new CountDownTimer(5000, 10) {
            @Override
            public void onTick(long millisUntilFinished) {
                secondsLeft = millisUntilFinished / 1000;
                String text = String.format(Locale.getDefault(), "Закрыть через %d cек.", millisUntilFinished / 1000);
                button.setText(text);
            }

            @Override
            public void onFinish() {
                button.setText("Закрыть");
                button.setEnabled(true);
                canClose = true;
                secondsLeft = 0;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps ticks from writing to the button after the screen is destroyed.
        if (closeTimer != null)
            closeTimer.cancel();
        super.onDestroy();
    }

    /**
     * Static bridge for NlookCloseListener to reach the private closeScreen.
     */
    public static void onCloseButton(Nlook nlook, View view) {
        nlook.closeScreen(view);
    }

    /**
     * Launched from an existing activity context, so no NEW_TASK flag is needed.
     */
    public static void start(Activity activity) {
        Intent toStart = new Intent(activity, Nlook.class);
        activity.startActivity(toStart);
    }
}
