/*
 * Plays a stream URL, taken from the launching intent's "u" extra, in a full-screen landscape
 * WebView and controls playback from remote-control keys. onCreate sets up the window and the
 * WebView and installs a chrome client and a view client; then loadPlayer wraps the URL in an
 * iframe. The chrome client turns JSON sent through the page's alert() into postMessage commands
 * or selection dialogs. Most keys run script against a page object named player directly. The OK
 * key reads player.playing and sends the answer back through forwardPlayState to applyPlayState.
 * The shared webView field is destroyed and set to null on back press or in onDestroy.
 */
package com.pellato.global.widgets;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.HashMap;

import app.ads.internal.AllohaTvFlag;
import app.ads.internal.AllohaWebWarningPrefs;
import app.ads.internal.DebugLog;
import app.ads.internal.ScriptResultCallback;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class AllohaWeb extends AppCompatActivity {
    private WebView webView;
    private boolean initialized;
    private boolean isTvDevice;
    /**
     * Starts with the constructor's default and is replaced by the "u" extra in onCreate before
     * loadPlayer reads it.
     */
    private String playerUrl;
    /**
     * Set from the "t" extra together with playerUrl, so it is null when the intent carries "u"
     * but no "t".
     */
    private String movieTitle;
    private ProgressBar loader;

    /**
     * Static entry so a callback object that holds this activity can reach the private
     * applyPlayState; state is the raw script result string.
     */
    public static void forwardPlayState(AllohaWeb activity, String state) {
        activity.applyPlayState(state);
    }

    public AllohaWeb() {
        playerUrl = "https://bayas.newplayjj.com/?kp=666&token=YOUR_PLAYER_TOKEN";
        movieTitle = "Форсаж";
    }
    /**
     * Reset to an empty string on every onCreate.
     */
    private String statusText;

    /**
     * The URL is wrapped in a full-screen iframe with id "player", which every postMessage command
     * below looks up. htmlEncode keeps quotes in the URL from ending the src attribute, and "&"
     * becomes "&amp;", e.g. "...?kp=1" becomes
     * "...?kp=1&amp;hidden=season,translation,episode&amp;autoplay=1".
     */
    private void loadPlayer() {
        new HashMap<>().put("referer", "https://apps.example/");
        isTvDevice = true;
        // The format joins the extra parameters with "&", so playerUrl is expected to already
        // carry a query string. The same base URL serves as the page origin and as the history
        // URL.
        webView.loadDataWithBaseURL("https://apps.example/", "<iframe id='player' src='" + TextUtils.htmlEncode(String.format("%s&hidden=season,translation,episode&autoplay=1", playerUrl)) + "' style=\"position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999;\"/>", "text/html", "UTF-8", "https://apps.example/");
    }

    /**
     * val is the JSON text from evaluating "player.playing". A case-insensitive "true" means it is
     * playing, so it pauses. Anything else, such as "false" or "null", makes it play. Both
     * branches unmute and set full volume.
     */
    private void applyPlayState(String val) {
        if (val.equalsIgnoreCase("true")) {
            webView.evaluateJavascript("player.pause()", null);
            webView.evaluateJavascript("player.muted = 0", null);
            webView.evaluateJavascript("player.volume = 1", null);
        }else{
            webView.evaluateJavascript("player.play()", null);
            webView.evaluateJavascript("player.muted = 0", null);
            webView.evaluateJavascript("player.volume = 1", null);
        }
    }

    private void setLoaderVisible(boolean visible) {
        if (visible)
            loader.setVisibility(View.VISIBLE);
        else loader.setVisibility(View.GONE);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Runs before the focused view gets the key, so back, left, right and OK never reach the
        // WebView's own page.
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        if (action == KeyEvent.ACTION_DOWN) {
            // Destroying and nulling webView on key-down makes the delayed runnable in
            // onPageFinished return early, and makes onDestroy skip a second destroy.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                try {
                    if (webView != null) {
                        webView.destroy();
                        webView = null;
                    }
                } catch (Exception ignored) {
                }
                finish();
                return true;
            }
            // Seeks by 10 seconds through currentTime. These branches assume webView is still
            // non-null.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                webView.evaluateJavascript("player.currentTime = player.currentTime + 10", null);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                webView.evaluateJavascript("player.currentTime = player.currentTime - 10", null);
                return true;
            }
        } else if (action == KeyEvent.ACTION_UP) {
            // OK is acted on at key-up, not key-down, and both DPAD_CENTER and ENTER count as OK.
            boolean isOkButton = keyCode == KeyEvent.KEYCODE_DPAD_CENTER;
            isOkButton |= keyCode == KeyEvent.KEYCODE_ENTER;
            if (isOkButton) {
                // The result arrives later as a JSON value string such as "true" or "false", and
                // is handed to ScriptResultCallback together with this activity.
                webView.evaluateJavascript("player.playing", new ScriptResultCallback(this));

                return true;
            }
        }
        // Other keys, and the key-down of OK, go to normal dispatch.
        return super.dispatchKeyEvent(event);
    }

    @SuppressLint({"SourceLockedOrientationActivity", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so it applies to the window being created.
        this.setTheme(R.style.AppDarkTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        isTvDevice = AllohaTvFlag.get();
        // 0 is SCREEN_ORIENTATION_LANDSCAPE, 2 is SYSTEM_UI_FLAG_HIDE_NAVIGATION, 1024 is
        // FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON.
        setRequestedOrientation(0);
        getWindow().getDecorView().setSystemUiVisibility(2);
        getWindow().setFlags(1024, 1024);
        getWindow().setFlags(128, 128);
        setContentView(R.layout.activity_alloha_web);
        initialized = false;
        // The hint dialog appears only when AllohaWebWarningPrefs.get(this) is false and there is no touchscreen. The
        // single & evaluates both sides.
        if (!AllohaWebWarningPrefs.get(this) & !getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
            // The flag is stored before the dialog is shown, so the hint appears at most once per
            // stored preference.
            AllohaWebWarningPrefs.set(this, true);
            new MaterialDialog.Builder(this).title("Инфо").content("1. Удерживание кнопки Enter (центральная кнопка) вызывает меню\n2. Обычное нажатие на Enter ПЛЕЙ/ПАУЗА\n3. Кнопки Влево/Вправо ПЕРЕМОТКА").positiveText(R.string.ok_button).show();
        }
        loader = (ProgressBar) findViewById(R.id.alloha_web_loader);
        statusText = "";
        webView = (WebView) findViewById(R.id.allohawebview);
        // Lets the scripted play() calls in onConsoleMessage and onPageFinished start playback
        // without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        WebSettings webSettings = webView.getSettings();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                    // When the page logs text containing "event: canplay", playback is started
                    // unmuted at full volume.
                    if (consoleMessage.message().contains("event: canplay")) {
                        webView.evaluateJavascript("player.play()", null);
                        webView.evaluateJavascript("player.muted = 0", null);
                        webView.evaluateJavascript("player.volume = 1", null);
                    }
                // The super result is returned, so the message still gets the default handling.
                return super.onConsoleMessage(consoleMessage);
            }

            // Player commands arrive from the page as JSON passed to alert()
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                try {
                    // An alert whose text does not start with "{" is only confirmed. An action
                    // matching no branch below is ignored.
                    if (message.startsWith("{")) {
                        JSONObject data = new JSONObject(message);
                        if (data.getString("action").equalsIgnoreCase("play")) {
                            // val is the player's playing state: true pauses, false plays, as in applyPlayState.
                            if (data.getBoolean("val")) {
                                webView.loadUrl(
                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"pause\"}, \"*\");");
                            }else{
                                webView.loadUrl(
                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                            }
                        } else if (data.getString("action").equalsIgnoreCase("forward")) {
                            // val is taken as the current position and 30 is added. For example,
                            // 100 becomes a seek to 130.
                            int startDuration = data.getInt("val");
                            startDuration += 30;
                            webView.loadUrl(String.format("javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"seek\",\"set\":%d}, \"*\");", startDuration));
                        } else if (data.getString("action").equalsIgnoreCase("backward")) {
                            int startDuration = data.getInt("val");
                            startDuration -= 30;
                            // Clamped at zero, so a position of 20 seeks to 0 instead of -10.
                            if (startDuration < 0) startDuration = 0;
                            webView.loadUrl(String.format("javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"seek\",\"set\":%d}, \"*\");", startDuration));
                        } else if (data.getString("action").equalsIgnoreCase("getAudio")) {
                            // val is a comma-separated list of tracks, and the position of the
                            // chosen item becomes the "set" index.
                            String audiotracksString = data.getString("val");
                            String[] audiotracks = audiotracksString.split(",");
                            // A val that is blank, or only one character after trimming, shows a
                            // toast instead of a dialog.
                            if (data.getString("val").trim().length() > 1) {
                                new MaterialDialog.Builder(AllohaWeb.this).items(audiotracks).
                                        itemsCallback(new MaterialDialog.ListCallback() {
                                            @Override
                                            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                                webView.loadUrl(
                                                        String.format("javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"audiotrack\",\"set\":%d}, \"*\");", i));
                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).title(R.string.mw_choose_voice).
                                        cancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                // Cancelling the dialog still resumes playback, just
                                                // as choosing an item does.
                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).show();
                            } else {
                                Toast.makeText(AllohaWeb.this, R.string.audiotrack_empty_msg, Toast.LENGTH_SHORT).show();
                            }
                        } else if (data.getString("action").equalsIgnoreCase("getQualities")) {
                            // The labels are only replaced for display. The dialog sends the
                            // item's position, not its text, so for "Auto,720p" picking the second
                            // item sends 1.
                            String audiotracksString = data.getString("val").
                                    replace("360p", getString(R.string._360p)).
                                    replace("480p", getString(R.string._480p)).
                                    replace("720p", getString(R.string._720p)).
                                    replace("1080p", getString(R.string._1080p)).
                                    replace("Auto", "АВТО");
                            String[] audiotracks = audiotracksString.split(",");
                            if (data.getString("val").trim().length() > 1) {
                                new MaterialDialog.Builder(AllohaWeb.this).items(audiotracks).
                                        itemsCallback(new MaterialDialog.ListCallback() {
                                            @Override
                                            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                                webView.loadUrl(

                                                        String.format("javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"quality\",\"set\":%d}, \"*\");", i));

                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).title(R.string.mw_choose_quality).
                                        cancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).show();
                            } else {
                                Toast.makeText(AllohaWeb.this, R.string.quality_empty_msg, Toast.LENGTH_SHORT).show();
                            }
                        } else if (data.getString("action").equalsIgnoreCase("getSubs")) {
                            String subtitlesString = data.getString("val");
                            String[] subtitles = subtitlesString.split(",");
                            if (data.getString("val").trim().length() > 1) {
                                new MaterialDialog.Builder(AllohaWeb.this).items(subtitles).
                                        itemsCallback(new MaterialDialog.ListCallback() {
                                            @Override
                                            public void onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                                                // An item labelled "off" in any case sends -1 in
                                                // place of its position.
                                                if (charSequence.toString().equalsIgnoreCase("off")) {
                                                    i = -1;
                                                }
                                                webView.loadUrl(
                                                        String.format("javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"subtitle\",\"set\":%d}, \"*\");", i));
                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).title(R.string.choose_subtitle).
                                        cancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public void onCancel(DialogInterface dialog) {
                                                webView.loadUrl(
                                                        "javascript:document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"play\"}, \"*\");");
                                            }
                                        }).show();
                            } else {
                                Toast.makeText(AllohaWeb.this, R.string.subs_empty_msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any JSON error, such as a missing key or a wrong value type, is logged and
                    // dropped, so the alert is still confirmed below.
                    DebugLog.d("EXXX", e.getMessage() + " / ");
                }
                // Confirming releases the page's blocked alert() call. Returning true stops the
                // WebView from showing its own alert dialog.
                result.confirm();
                return true;
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                setLoaderVisible(false);
                // The Handler is bound to the main thread's looper here. One second after each
                // page finishes, playback is started unmuted.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The back key may already have destroyed and nulled the WebView during
                        // the delay.
                        if (webView == null) return;
                        webView.evaluateJavascript("player.play()", null);
                        webView.evaluateJavascript("player.muted = 0", null);
                        webView.evaluateJavascript("player.volume = 1", null);
                    }
                }, 1000);

            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            @SuppressLint("WebViewClientOnReceivedSslError")
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Keeps the default behaviour, which cancels the load when there is an SSL error.
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The condition is true only for non-null http or https URLs. These open in an
                // external app after a toast, and returning true keeps the WebView from
                // navigating. Any other URL returns false and loads inside the WebView.
                if (!(url == null || ((!url.startsWith("http://")) && (!url.startsWith("https://"))))) {
                    Toast.makeText(AllohaWeb.this, "Ставки и азартные игры ЗЛО! Не переходите по ссылкам!", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(intent);
                    return true;
                }
                return false;
            }
        });
        // Without a "u" extra, finish() is called but the method keeps running, so loadPlayer
        // still runs with the default playerUrl.
        if (getIntent().hasExtra("u")) {
            playerUrl = getIntent().getStringExtra("u");
            movieTitle = getIntent().getStringExtra("t");
        } else
            finish();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        loadPlayer();
    }

    @Override
    protected void onDestroy() {
        try {
            if (webView != null) {
                webView.destroy();
                webView = null;
            }
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * Builds a script that alerts a JSON object with action "getSubs". Its val is the string form
     * of the postMessage expression's result, and the alert is handled by onJsAlert's getSubs
     * branch.
     */
    public void on_web_alloha(View view) {
        String data = "javascript:alert('{\"action\":\"getSubs\",\"val\":\"' + document.getElementById(\"player\").contentWindow.postMessage({\"api\":\"subtitles\"}, \"*\") + '\"}');";
        webView.loadUrl(data);
    }
}
