/*
 * A start-up activity that makes sure the app has a reachable site domain before it opens
 * RezkaMain. onCreate first probes the saved domain. On a non-200 status or any exception it
 * starts a chain of asynchronous probes through checkHdrzkMirror, checkFlypinkMirror and
 * checkRzkLink, with a mirror-list check and an encoded-source check that end in
 * checkEncodedMirror. The mirror callbacks either save a working domain with RezkaDomainPrefs and
 * call openMainAndFinish, or call the next check method on this activity, which is why those
 * methods are package-private.
 */
package ua.valnono;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.hdrezka.views.RezkaMain;

import app.ads.internal.AppThemePrefs;
import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.UserAgents;
import app.ads.internal.l72;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.apq.R;

public class RezkaUpdater extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back opens RezkaMain instead of just leaving, even while a mirror probe is still
        // pending.
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
        finish();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before setContentView so the layout uses the theme. White and Dark match by
        // substring, Black only as a whole word (case ignored), and earlier branches win; for
        // example "DarkBlue" picks the Dark theme. No match keeps the manifest theme.
        if (AppThemePrefs.get(RezkaUpdater.this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (AppThemePrefs.get(RezkaUpdater.this).contains("Dark")) {
            setTheme(R.style.AppDarkTheme_actionBar);
        } else if (AppThemePrefs.get(RezkaUpdater.this).equalsIgnoreCase("Black")) {
            setTheme(R.style.AppBlackTheme_actionBar);
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rezka_updater);
        getSupportActionBar().hide();

        // Keep the saved mirror if it answers, otherwise probe the known mirror sources in turn.
        try {
            // Any exception here, including a bad saved URL, is swallowed so the chain below still
            // starts.
            Response resp = l72.f().newCall(new Request.Builder()
                    .url(RezkaDomainPrefs.get(RezkaUpdater.this))
                    .headers(RezkaDiagnosis.buildHeaders())
                    .build()).execute();
            resp.close();

            if (resp.code() == 200) {
                openMainAndFinish();
                // The return skips the mirror chain, so RezkaMain is not started a second time.
                return;
            }
        } catch (Exception ignored) {
        }

        checkHdrzkMirror();
    }

    private void checkHdrzkMirror() {
        // The first fixed mirror is probed over plain http, with headers from buildHeadersFor
        // given this URL rather than the saved domain.
        String url = "http://hdrzk.org";
        l72.f().newCall(new Request.Builder()
                .url(url)
                .headers(RezkaDiagnosis.buildHeadersFor(url))
                .build()).enqueue(new MirrorHdrzkCallback(RezkaUpdater.this));
    }

    final void checkFlypinkMirror() {
        String url = "https://flypink.org";
        l72.f().newCall(new Request.Builder()
                .url(url)
                .headers(RezkaDiagnosis.buildHeadersFor(url))
                .build()).enqueue(new FlypinkCallback(RezkaUpdater.this));
    }

    final void checkRzkLink() {
        // Redirects are not followed so that the Location header can be read.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
        // A fresh client is built for this call alone, and it sends only a User-Agent header from
        // UserAgents.firefox(), not the buildHeaders set.
        httpClient.newCall(new Request.Builder()
                .url("https://rzk.link")
                .addHeader("User-Agent", UserAgents.firefox())
                .build()).enqueue(new RedirectCallback(RezkaUpdater.this));
    }

    final void checkRawMirrorList() {
        // No headers are added; RawMirrorCallback treats the whole body as a single URL.
        l72.f().newCall(new Request.Builder()
                .url("https://raw.githubusercontent.com/example-user/hdrezka-fetcher/main/mirror.txt")
                .build()).enqueue(new RawMirrorCallback(RezkaUpdater.this));
    }

    final void checkEncodedMirror() {
        // The encoded source is the last step, and its callback opens the main screen whatever the
        // result.
        l72.f().newCall(new Request.Builder()
                .url("https://vsr01.zonasearch.com/static/ext0.txt")
                .addHeader("User-Agent", UserAgents.firefox())
                .build()).enqueue(new EncodedMirrorCallback(RezkaUpdater.this));
    }

    /**
     * The shared exit of the search, called from onCreate and the mirror callbacks; finish()
     * removes this activity so Back from RezkaMain does not return here.
     */
    final void openMainAndFinish() {
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
        finish();
    }




    /**
     * Unlike openMainAndFinish, this does not call finish(), so this activity stays in the back
     * stack.
     */
    public void onclose(View view) {
        startActivity(new Intent(RezkaUpdater.this, RezkaMain.class));
    }
}
