package ua.valnono;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import ru.dalsanix.khd.apq.R;

/**
 * The web player of Bazon and Vibix: loads the player page "u" (a Bazon embed link with
 * season/episode, or a Vibix iframe with its voice or episode list) full screen in a WebView and,
 * once it is loaded, asks the page's player for the quality "q" ("480".."2160"). Vibix also gives
 * "c" (movie/tv) and "kp", which the page's address already carries. Playing is the page's part.
 */
public class BazonWebPlayer extends AppCompatActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppDarkTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("u");
        if (url == null) {
            finish();
            return;
        }
        final String quality = getIntent().hasExtra("q") ? getIntent().getStringExtra("q") : "720";
        setContentView(R.layout.activity_bazon_web_player);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final View loader = findViewById(R.id.web_loader);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String page) {
                loader.setVisibility(View.GONE);
                view.loadUrl("javascript:try{pljssglobal[0].api('quality','" + quality + "p')}catch(e){}");
            }
        });
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
