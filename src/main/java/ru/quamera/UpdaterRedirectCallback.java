/*
 * Callback for RezkaUpdater.probeRzkLink. It works like DiagnosisRedirectCallback but has no text
 * field to fill. a moves the answer to the UI thread, where the Location value, trimmed of one
 * trailing slash, is checked with buildRequestHeaders. On 200 the URL goes to kg3.b and
 * openMainActivity runs. The "0" fallback, another code, an exception or a b failure continue with
 * fetchMirrorList.
 */
package ru.quamera;

import java.io.IOException;

import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.pb;
import okhttp3.internal.sb;
import okhttp3.m;
import okhttp3.n;

class UpdaterRedirectCallback implements sb {

    final RezkaUpdater updater;

    UpdaterRedirectCallback(RezkaUpdater updater) {
        this.updater = updater;
    }

    public static void handleResponse(UpdaterRedirectCallback callback, n response) { callback.checkRedirectTarget(response); }

    private void checkRedirectTarget(n response) {
        try {
            String url = response.l("Location", "0");
            url = url.endsWith("/") ? url.substring(0, url.lastIndexOf("/")) : url;
            if (!url.equalsIgnoreCase("0")) {
                n check = g72.f().s(new m.a().h(url)
                        .d(RezkaDiagnosis.buildRequestHeaders())
                        .b()).B();
                boolean ok = check.c() == 200;
                check.close();
                if (ok) {
                    kg3.b(updater, url);
                    updater.openMainActivity();
                } else {
                    updater.fetchMirrorList();
                }
            } else {
                updater.fetchMirrorList();
            }
        } catch (Exception e) {
            updater.fetchMirrorList();
        } finally {
            // Closing in finally releases the probe answer on every branch, including the
            // exception path.
            response.close();
        }
    }

    @Override
    public void a(pb call, final n response) {
        updater.runOnUiThread(() -> handleResponse(this, response));
    }

    @Override
    public void b(pb call, IOException ex) {
        updater.fetchMirrorList();
    }
}
