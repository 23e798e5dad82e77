/*
 * Callback for the mirror-list request made by RezkaDiagnosis.fetchMirrorList. a moves the answer
 * to the UI thread, where the text from response.a().m() is used whole as a URL and fetched again
 * with buildRequestHeaders. If c() of that check equals 200, the URL goes into the field and to
 * kg3.b, the progress bar is hidden and the status is rechecked. Any other code, an exception or a
 * b failure continues with fetchExt0Domain.
 */
package ru.quamera;

import java.io.IOException;

import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.pb;
import okhttp3.internal.sb;
import okhttp3.m;
import okhttp3.n;

class DiagnosisMirrorCallback implements sb {

    final RezkaDiagnosis diagnosis;

    DiagnosisMirrorCallback(RezkaDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    public static void handleResponse(DiagnosisMirrorCallback callback, n response) { callback.checkDomainBody(response); }

    private void checkDomainBody(n response) {
        try {
            String url = response.a().m();
            n check = g72.f().s(new m.a().h(url)
                    .d(RezkaDiagnosis.buildRequestHeaders())
                    .b()).B();
            check.close();
            if (check.c() == 200) {
                diagnosis.urlInput.setText(url);
                kg3.b(diagnosis, url);
                diagnosis.setProgressVisible(false);
                diagnosis.checkMirrorStatus();
            } else {
                diagnosis.fetchExt0Domain();
            }
        } catch (Exception e) {
            diagnosis.fetchExt0Domain();
        }
    }

    @Override
    public void a(pb call, final n response) {
        diagnosis.runOnUiThread(() -> handleResponse(this, response));
    }

    @Override
    public void b(pb call, IOException ex) {
        diagnosis.fetchExt0Domain();
    }
}
