package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

class MirrorHdrzkCallback implements vb {
    final RezkaUpdater owner;

    MirrorHdrzkCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(MirrorHdrzkCallback callback, n response) {
        callback.processResponse(response);
    }

    @Override
    public void a(sb call, n response) {
        owner.runOnUiThread(new UpdaterResponseRunnable(MirrorHdrzkCallback.this, response));
    }

    private void processResponse(n resp) {
        try {
            if (resp.c() == 200) {
                ah3.b(owner, "https://hdrzk.org");
                owner.openMainAndFinish();
            } else {
                owner.checkFlypinkMirror();
            }
        } catch (Exception ignored) {
            owner.checkFlypinkMirror();
        }
    }

    @Override
    public void b(sb call, IOException e) {
        owner.checkFlypinkMirror();
    }
}
