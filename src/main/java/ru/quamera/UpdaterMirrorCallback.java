/*
 * Callback for RezkaUpdater.fetchMirrorList. a moves the answer to the UI thread, where the text
 * from a().m() is used whole as a URL and checked with buildRequestHeaders. On 200 the URL goes to
 * kg3.b and openMainActivity runs; otherwise fetchExt0Domain is tried. b reaches the same fallback
 * through MirrorRetryRunnable on the UI thread.
 */
package ru.quamera;

import java.io.IOException;

import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.pb;
import okhttp3.internal.sb;
import okhttp3.m;
import okhttp3.n;

class UpdaterMirrorCallback implements sb {

    final RezkaUpdater updater;

    UpdaterMirrorCallback(RezkaUpdater updater) {
        this.updater = updater;
    }

    public static void handleResponse(UpdaterMirrorCallback callback, n response) { callback.checkMirrorBody(response); }

    private void checkMirrorBody(n response) {
        try {
            String url = response.a().m();
            n check = g72.f().s(new m.a().h(url)
                    .d(RezkaDiagnosis.buildRequestHeaders())
                    .b()).B();
            // The code is copied into a local before check is closed, and the branch below uses
            // only that copy.
            int code = check.c();
            check.close();
            if (code == 200) {
                kg3.b(updater, url);
                updater.openMainActivity();
            } else {
                updater.fetchExt0Domain();
            }
        } catch (Exception e) {
            updater.fetchExt0Domain();
        }
    }

    @Override
    public void a(pb call, final n response) {
        updater.runOnUiThread(() -> handleResponse(this, response));
    }

    @Override
    public void b(pb call, IOException ex) {
        updater.runOnUiThread(new MirrorRetryRunnable(this));
    }
}
