/*
 * Handles the plain-text mirror list. The whole body is taken as one URL, probed with a blocking
 * call and saved if it answers 200, after which the main screen opens. A non-200 probe, any
 * exception, or a failure to fetch the list hands over to checkEncodedMirror, the last source.
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class RawMirrorCallback implements Callback {
    final RezkaUpdater owner;

    RawMirrorCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(RawMirrorCallback callback, Response response) {
        callback.processResponse(response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new RawMirrorResponseRunnable(RawMirrorCallback.this, response));
    }

    private void processResponse(Response resp) {
        try {
            String mirror = resp.body().string();
            Response check = l72.f().newCall(new Request.Builder()
                    .url(mirror)
                    .headers(RezkaDiagnosis.buildHeaders())
                    .build()).execute();
            // Closed straight away, since only the status code is read afterwards.
            check.close();
            if (check.code() == 200) {
                RezkaDomainPrefs.set(owner, mirror);
                owner.openMainAndFinish();
            } else {
                owner.checkEncodedMirror();
            }
        } catch (Exception ignored) {
            owner.checkEncodedMirror();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A fetch failure goes through RetryRunnable on the UI thread, which calls
        // checkEncodedMirror rather than fetching the list again.
        owner.runOnUiThread(new RetryRunnable(RawMirrorCallback.this));
    }
}
