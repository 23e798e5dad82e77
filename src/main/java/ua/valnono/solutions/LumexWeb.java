/*
 * Plays a web video page in a full-screen, landscape WebView and drives its videojs player with
 * script calls. startPlayer turns an iframe address into an absolute URL, stores any season and
 * episode in static fields and launches the activity, which loads the URL with a referer header.
 * Once the page logs a ready message, the console handler either clicks the playlist buttons for
 * the stored pair or starts playback, then unmutes. D-pad and Enter keys map to volume, seeking
 * and play/pause, with the paused state read back through PausedScriptCallback.
 */
package ua.valnono.solutions;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.global.frameworks.App;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import app.ads.internal.PausedScriptCallback;
import app.ads.internal.WebTvHelpShownPrefs;
import com.afollestad.materialdialogs.MaterialDialog;

import ru.dalsanix.khd.apq.R;

public class LumexWeb extends AppCompatActivity {
    /**
     * Package-private so LinkWebViewClient can run scripts on it; set to null once the back key or
     * onDestroy has destroyed it.
     */
    WebView webView;
    private ProgressBar loader;

    final void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    /**
     * Only startPlayer assigns these. Each call resets them to 0 and then takes them from the URL
     * when it carries both parameters. The console handler and LinkWebViewClient.onPageFinished
     * read them.
     */
    static int season;
    static int episode;

    public static void startPlayer(String iframe, int quality) {
        // A protocol-relative address starting with "//" gets "https:" put in front, so Uri.parse
        // and loadUrl see a full URL.
        if (iframe.startsWith("//"))
            iframe = MessageFormat.format("https:{0}", iframe);

        season = 0;
        episode = 0;
        // The test is a substring match on the whole string; if both words appear but a parameter
        // is absent, requireNonNull throws, and a non-numeric value makes parseInt throw
        // NumberFormatException.
        if (iframe.contains("season") & iframe.contains("episode")) {
            Uri u = Uri.parse(iframe);
            String s = u.getQueryParameter("season");
            Objects.requireNonNull(s);
            season = Integer.parseInt(s);
            String e = u.getQueryParameter("episode");
            Objects.requireNonNull(e);
            // The episode is stored one above the parameter and is used directly as a playlist
            // button index: season=2&episode=3 gives season 2 and episode 4.
            episode = Integer.parseInt(e) + 1;
        }

        // The app context is not an activity, so FLAG_ACTIVITY_NEW_TASK is required to start an
        // activity from it.
        Intent k = new Intent(App.getAppContext(), LumexWeb.class);
        k.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        k.putExtra("url", iframe);
        k.putExtra("quality", quality);
        App.getAppContext().startActivity(k);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate and setContentView so that the inflated
        // layout uses it.
        setTheme(R.style.AppDarkTheme_NoActionBar);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vcdn_web);
        webView = findViewById(R.id.webview);
        loader = findViewById(R.id.web_loader);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        boolean isAndroidTV = !getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN);
        String infoMessage = "1. Нажатие на Enter ПЛЕЙ/ПАУЗА\n" +
                "2. Кнопки Влево/Вправо ПЕРЕМОТКА\n" +
                "3. Кнопки Вверх/Вниз громкость";

        // The key help is shown only on TV, and only while WebTvHelpShownPrefs.get returns false. WebTvHelpShownPrefs.set is called
        // with true before it is shown.
        if (!WebTvHelpShownPrefs.get(this) & isAndroidTV) {
            WebTvHelpShownPrefs.set(this, true);
            new MaterialDialog.Builder(this).title("Инфо").content(infoMessage).positiveText(R.string.ok_button).show();
        }

        webView = (WebView) findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cmsg) {
                // The last test alone decides the result: any console message containing "ready"
                // in any letter case triggers playback, and it fires again on every such message.
                if (cmsg.message().equalsIgnoreCase("Player Ready!") | cmsg.message().contains("Player Ready!")
                        | cmsg.message().contains("Player Ready") | cmsg.message().toLowerCase().contains("ready")) {
                    // With season 2 and episode 4, the script clicks buttons 0 and 1 of the
                    // playlist-params element at once, then buttons 2 and 4 about 500 ms later,
                    // and calls play about 2000 ms after it runs.
                    if (season > 0 & episode > 0) {

                        // pick season and episode in the playlist, then start playback
                        String js = String.format(Locale.getDefault(),
                                "var p = document.getElementById('playlist-params');" +
                                " p.getElementsByTagName('button')[0].click();" +
                                " setTimeout(function(){p.getElementsByTagName('button')[%d].click()}, 500);" +
                                " p.getElementsByTagName('button')[1].click();" +
                                " setTimeout(function(){p.getElementsByTagName('button')[%d].click(); }, 500);" +
                                " setTimeout(function() {videojs.getPlayers().vjs_video_3.play();}, 2000)",
                                season, episode);

                        webView.evaluateJavascript(js, null);
                    } else
                        webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.play()", null);

                    // Runs in both branches to unmute the player and set full volume after each
                    // ready message.
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.muted(false)", null);
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.volume(1)", null);
                }
                return super.onConsoleMessage(cmsg);
            }
        });
        // LinkWebViewClient gets this activity so it can run scripts on webView, hide the loader
        // and own its link dialogs.
        webView.setWebViewClient(new LinkWebViewClient(this));
        Map<String, String> extraHeaders = new HashMap<>();
        // The fixed referer is sent with the initial request of this load.
        extraHeaders.put("referer", "https://player.example/");
        webView.loadUrl(Objects.requireNonNull(getIntent().getStringExtra("url")), extraHeaders);
    }

    /**
     * A case-insensitive "true" plays; any other text, including "false" or "null" from a script
     * result, pauses, and a null string throws.
     */
    private void updatePlayback(String play) {
        if (play.equalsIgnoreCase("true"))
            webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.play()", null);
        else
            webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.pause()", null);
    }

    public static void setPlaying(LumexWeb activity, String play) {
        activity.updatePlayback(play);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int action = event.getAction();
        int keyCode = event.getKeyCode();
        boolean ce = keyCode == KeyEvent.KEYCODE_ENTER;
        boolean xe = keyCode == KeyEvent.KEYCODE_DPAD_CENTER;

        // Only key-down events perform actions here, except for Enter and D-pad center, which act
        // on key-up.
        if (action == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_UP:
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.volume(1)", null);
                    return true;
                case KeyEvent.KEYCODE_DPAD_DOWN:
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.volume(0)", null);
                    return true;
                // Left seeks 10 seconds back from the innermost currentTime() read, and right
                // seeks 10 seconds forward; volume is reset to 1 after each seek.
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.currentTime(videojs.getPlayers().vjs_video_3.currentTime(videojs.getPlayers().vjs_video_3.currentTime() - 10))", null);
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.volume(1)", null);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.currentTime(videojs.getPlayers().vjs_video_3.currentTime(videojs.getPlayers().vjs_video_3.currentTime() + 10))", null);
                    webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.volume(1)", null);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    // A center key-down is consumed either way so the page does not also act on
                    // it; play/pause runs on key-up.
                    if (event.isLongPress())
                        return true;
                    else
                        return true;
                case KeyEvent.KEYCODE_BACK:
                    // Back destroys the WebView and nulls the field before finishing, so onDestroy
                    // skips it; the key-down is consumed and does not reach the default back
                    // handling.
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
                    // Other keys, including Enter on key-down, fall through to the normal
                    // dispatch.
                    return super.dispatchKeyEvent(event);
            }

        } else if (action == KeyEvent.ACTION_UP)
            if (ce | xe) {
                // evaluateJavascript returns the result as JSON text, e.g. "true" while paused.
                // That result goes to PausedScriptCallback.
                webView.evaluateJavascript("videojs.getPlayers().vjs_video_3.paused()", new PausedScriptCallback(this));
                return true;
            } else
                return super.dispatchKeyEvent(event);

        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        // The WebView may already be gone after back; exceptions from destroy are ignored so that
        // super.onDestroy still runs.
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
