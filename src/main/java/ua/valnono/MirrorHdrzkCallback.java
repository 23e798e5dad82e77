/*
 * Handles the probe of the first fixed mirror that RezkaUpdater tries after its saved domain
 * fails. The response reaches the UI thread through UpdaterResponseRunnable. A 200 status saves
 * the mirror and opens the main screen; otherwise the chain continues with checkFlypinkMirror.
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class MirrorHdrzkCallback implements Callback {
    final RezkaUpdater owner;

    MirrorHdrzkCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(MirrorHdrzkCallback callback, Response response) {
        callback.processResponse(response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new UpdaterResponseRunnable(MirrorHdrzkCallback.this, response));
    }

    private void processResponse(Response resp) {
        try {
            if (resp.code() == 200) {
                RezkaDomainPrefs.set(owner, "https://hdrzk.org");
                owner.openMainAndFinish();
            } else {
                owner.checkFlypinkMirror();
            }
        } catch (Exception ignored) {
            owner.checkFlypinkMirror();
        } finally {
            // Closed on every path, including when the handler throws.
            resp.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.checkFlypinkMirror();
    }
}
