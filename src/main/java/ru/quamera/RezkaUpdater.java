/*
 * Start-up screen that looks for a reachable site URL before RezkaMain opens. onCreate checks the
 * URL from kg3.a with buildRequestHeaders; a 200 opens the main screen at once. Otherwise the
 * search runs probeRzkLink, then fetchMirrorList, then fetchExt0Domain, and each step is handled
 * by its own callback class. openMainActivity starts RezkaMain and finishes this activity, so the
 * updater does not stay on the back stack.
 */
package ru.quamera;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.pellato.hdrezka.views.RezkaMain;

import okhttp3.internal.e04;
import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.si3;
import okhttp3.k;
import okhttp3.m;
import okhttp3.n;

import ru.dalsanix.khd.apq.R;

public class RezkaUpdater extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (si3.a(this).contains("White")) {
            setTheme(R.style.AppTheme);
        } else if (si3.a(this).contains("Dark")) {
            setTheme(R.style.TrimMODD4p);
        } else if (si3.a(this).equalsIgnoreCase("Black")) {
            setTheme(R.style.TrimMODHCkw);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.TrimMODVpEOd7ORF);
        K().l();

        try {
            n response = g72.f()
                    .s(new m.a().h(kg3.a(this))
                            .d(RezkaDiagnosis.buildRequestHeaders())
                            .b()).B();
            response.close();
            // A non-200 code and an exception from the check both lead to the redirect probe.
            if (response.c() == 200) {
                openMainActivity();
            } else {
                probeRzkLink();
            }
        } catch (Exception ex) {
            probeRzkLink();
        }
    }

    /**
     * Starts RezkaMain without finishing, so this screen stays below it, unlike with
     * openMainActivity.
     */
    public void onclose(View view) { startActivity(new Intent(this, RezkaMain.class)); }

    /**
     * Uses a client built only for this probe instead of g72.f(); UpdaterRedirectCallback handles
     * the answer and continues the chain.
     */
    private void probeRzkLink() {
        // Redirects are not followed, so the Location header of the answer names the current mirror
        new k.b()
                .d(false).e(false)
                .a()
                .s(new m.a().h("https://rzk.link")
                        .a("User-Agent", e04.e())
                        .b()
                ).m(new UpdaterRedirectCallback(this));
    }

    final void fetchMirrorList() {
        g72.f()
                .s(new m.a()
                        .h("https://mirror-list.example/hdrezka-fetcher/main/mirror.txt")
                        .b()
                ).m(new UpdaterMirrorCallback(this));
    }

    /**
     * Last source: Ext0Callback opens the main screen whatever the outcome.
     */
    final void fetchExt0Domain() {
        g72.f()
                .s(new m.a().h("https://vsr01.zonasearch.com/static/ext0.txt")
                        .a("User-Agent", e04.e())
                        .b()
                ).m(new Ext0Callback(this));
    }

    final void openMainActivity() { startActivity(new Intent(this, RezkaMain.class)); finish(); }

    /**
     * Opens RezkaMain and finishes this activity before the default Back handling.
     */
    @Override
    public void onBackPressed() { startActivity(new Intent(this, RezkaMain.class)); finish(); super.onBackPressed(); }
}
