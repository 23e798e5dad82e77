/*
 * Handles the probe of the second fixed mirror in RezkaUpdater's chain. The response is posted to
 * the UI thread first. A 200 status stores that mirror and opens the main screen, while any other
 * status, exception or network failure moves on to checkRzkLink.
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FlypinkCallback implements Callback {
    final RezkaUpdater owner;

    FlypinkCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(FlypinkCallback callback, Response response) {
        callback.processResponse(response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new FlypinkResponseRunnable(FlypinkCallback.this, response));
    }

    private void processResponse(Response resp) {
        try {
            if (resp.code() == 200) {
                RezkaDomainPrefs.set(owner, "https://flypink.org");
                owner.openMainAndFinish();
            } else {
                owner.checkRzkLink();
            }
        } catch (Exception ignored) {
            owner.checkRzkLink();
        } finally {
            resp.close();
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.checkRzkLink();
    }
}
