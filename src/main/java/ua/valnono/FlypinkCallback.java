package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class FlypinkCallback implements vb {
    final RezkaUpdater owner;

    FlypinkCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(FlypinkCallback callback, n response) {
        callback.processResponse(response);
    }

    @Override
    public void a(sb call, n response) {
        owner.runOnUiThread(new FlypinkResponseRunnable(FlypinkCallback.this, response));
    }

    private void processResponse(n resp) {
        try {
            if (resp.c() == 200) {
                ah3.b(owner, "https://flypink.org");
                owner.openMainAndFinish();
            } else {
                owner.checkRzkLink();
            }
        } catch (Exception ignored) {
            owner.checkRzkLink();
        }
    }

    @Override
    public void b(sb call, IOException e) {
        owner.checkRzkLink();
    }
}
