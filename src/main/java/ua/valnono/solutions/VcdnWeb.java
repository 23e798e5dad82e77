/*
 * Plays a web video page in a full-screen, landscape WebView and controls its player with
 * pljssglobal[0].api calls sent as javascript: URLs. onCreate reads the url and quality extras,
 * appends autoplay options and loads the page; when the page finishes, the player gets fullscreen,
 * full volume, play and quality commands. Seeking needs a value from the page, so the left and
 * right keys make the page report a target time with alert(), and onJsAlert turns that number into
 * a seek command. Web links wait behind a confirmation dialog.
 */
package ua.valnono.solutions;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.internal.WebTvHelpShownPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

public class VcdnWeb extends AppCompatActivity {
    private WebView webView;
    private ProgressBar loader;
    /**
     * Passed to the player's quality command after the page finishes; it is 1 when the intent has
     * no quality extra.
     */
    private int quality;

    private void setLoaderVisible(boolean b) {
        if (b)
            loader.setVisibility(View.VISIBLE);
        else
            loader.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppDarkTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcdn_web);
        // The url extra must already carry a query string, because the options are appended with
        // "&".
        String iframe = String.format("%s&autoplay=1&select=1&nocontrol=1", getIntent().getStringExtra("url"));
        quality = getIntent().getIntExtra("quality", 1);
        webView = findViewById(R.id.webview);
        loader = findViewById(R.id.web_loader);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        boolean isAndroidTV = !getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        String infoMessage = "1. Обычное нажатие на Enter ПЛЕЙ/ПАУЗА\n" +
                "2. Кнопки Влево/Вправо ПЕРЕМОТКА";
        // Both player activities read and set the same WebTvHelpShownPrefs flag.
        if (!WebTvHelpShownPrefs.get(this) & isAndroidTV) {
            WebTvHelpShownPrefs.set(this, true);
            new MaterialDialog.Builder(this).title("Инфо").content(infoMessage).positiveText(R.string.ok_button).show();
        }
        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        // Turning off the gesture requirement lets the play command in onPageFinished start media
        // without a tap.
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient() {
            // the seek keys compute the new position in the page and report it through alert()
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // A message that parses as a number, such as "80", becomes
                // pljssglobal[0].api('seek', 80.0); other alerts are dropped.
                if (message != null) {
                    try {
                        double position = Double.parseDouble(message.trim());
                        webView.loadUrl("javascript:pljssglobal[0].api('seek', " + position + ")");
                    } catch (NumberFormatException ignored) {
                    }
                }
                // Confirming the result and returning true ends the alert without a native dialog,
                // so the page script goes on.
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // These commands run in this order each time a page finishes loading; with the
                // default quality, the last one is pljssglobal[0].api('quality', 1).
                setLoaderVisible(false);
                webView.loadUrl("javascript:pljssglobal[0].api('fullscreen')");
                webView.loadUrl("javascript:pljssglobal[0].api('volume', 1)");
                webView.loadUrl("javascript:pljssglobal[0].api('play')");
                webView.loadUrl("javascript:pljssglobal[0].api('quality', " + quality + ")");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links are stopped and confirmed in a dialog; returning false lets null or
                // other schemes load in the WebView.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    AlertDialog.Builder alert = new AlertDialog.Builder(VcdnWeb.this);
                    alert.setTitle("Открыть в браузере?");
                    alert.setMessage("Ставки и азартные игры ЗЛО! Не переходи по ссылкам!");
                    // The empty listener just lets the button close the dialog, which AlertDialog
                    // does after any button click.
                    alert.setPositiveButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {

                        }
                    });
                    // The negative button opens the captured URL in an external ACTION_VIEW
                    // activity, using the WebView's context.
                    alert.setNegativeButton("ОТКРЫТЬ", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            view.getContext().startActivity(intent);
                        }
                    });
                    alert.show();
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(iframe);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        boolean ce = keyCode == KeyEvent.KEYCODE_ENTER;
        boolean xe = keyCode == KeyEvent.KEYCODE_DPAD_CENTER;

        // Only key-down events act here, except for Enter and D-pad center, which toggle on
        // key-up.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                // With api('time') at 100, left makes the page alert 80 and right alerts 120;
                // onJsAlert then issues the seek.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    webView.loadUrl("javascript:alert(" + "pljssglobal[0].api('time') - 20" + ");");
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    webView.loadUrl("javascript:alert(" + "pljssglobal[0].api('time') + 20" + ");");
                    return true;
                // A center key-down is consumed in both branches, so only the key-up toggle acts
                // on it.
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    if (event.isLongPress())
                        return true;
                    else
                        return true;
                // Back destroys the WebView, clears the field so onDestroy skips it, and finishes;
                // the key-down is consumed.
                case KeyEvent.KEYCODE_BACK:
                    try {
                        if (webView != null) {
                            webView.destroy();
                            webView = null;
                        }
                    } catch (Exception ignored) {
                    }
                    this.finish();
                    return true;
                default:
                    return super.dispatchKeyEvent(event);
            }
        } else if (action == KeyEvent.ACTION_UP)
            if (ce | xe) {
                // Unlike LumexWeb, no paused state is read back here; the single toggle command is
                // sent.
                webView.loadUrl("javascript:pljssglobal[0].api('toggle')");
                return true;
            } else
                return super.dispatchKeyEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // Exceptions from destroy are ignored so that super.onDestroy still runs; the field may
        // already be null after back.
        try {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }
}
