package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.l72;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.m;
import okhttp3.n;

class RawMirrorCallback implements vb {
    final RezkaUpdater owner;

    RawMirrorCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(RawMirrorCallback callback, n response) {
        callback.processResponse(response);
    }

    @Override
    public void a(sb call, n response) {
        owner.runOnUiThread(new RawMirrorResponseRunnable(RawMirrorCallback.this, response));
    }

    private void processResponse(n resp) {
        try {
            String mirror = resp.a().m();
            n check = l72.f().s(new m.a()
                    .h(mirror)
                    .d(RezkaDiagnosis.buildHeaders())
                    .b()).B();
            if (check.c() == 200) {
                ah3.b(owner, mirror);
                owner.openMainAndFinish();
            } else {
                owner.checkEncodedMirror();
            }
        } catch (Exception ignored) {
            owner.checkEncodedMirror();
        }
    }

    @Override
    public void b(sb call, IOException e) {
        owner.runOnUiThread(new RetryRunnable(RawMirrorCallback.this));
    }
}
