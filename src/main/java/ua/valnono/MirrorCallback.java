/*
 * Handles the reply to a mirror-list request. onResponse hands the response to
 * RezkaDiagnosisErrorRunnable on the UI thread. readMirrorBody treats the body as a domain, probes
 * it and, on HTTP 200, writes it into owner and reruns the status check. A network failure, a
 * non-200 probe or any exception falls back to owner.tryVsrMirror(), the next source.
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class MirrorCallback implements Callback {
    final RezkaDiagnosis owner;
    MirrorCallback(RezkaDiagnosis owner) { this.owner = owner; }

    /**
     * Static entry that lets code outside this class reach the private readMirrorBody.
     */
    public static void mirrorStatic(MirrorCallback callback, Response response) {
        callback.readMirrorBody(response);
    }

    private void readMirrorBody(Response response) {
        try {
            // string() reads the whole body and closes it. The text is used unchanged as the URL
            // to probe, so a body that is not a valid URL makes url() throw and ends in the
            // fallback.
            String body = response.body().string();
            Response check = l72.f()
                    .newCall(new Request.Builder()
                            .url(body)
                            .headers(RezkaDiagnosis.buildHeaders())
                            .build())
                    .execute();
            int code = check.code();
            check.close();
            // Only 200 counts as a working domain. Any other status takes the same fallback as a
            // thrown exception.
            if (code == 200) {
                owner.domainInput.setText(body);
                RezkaDomainPrefs.set(owner, body);
                owner.showProgress(false);
                owner.checkDomainStatus();
            } else {
                owner.tryVsrMirror();
            }
        } catch (Exception e) {
            owner.tryVsrMirror();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new RezkaDiagnosisErrorRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.tryVsrMirror();
    }
}
