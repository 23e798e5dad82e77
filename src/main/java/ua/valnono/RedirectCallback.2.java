package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.l72;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.m;
import okhttp3.n;

class RedirectCallback implements vb {
    final RezkaUpdater owner;

    RedirectCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(RedirectCallback callback, n response) {
        callback.processResponse(response);
    }

    @Override
    public void a(sb call, n response) {
        owner.runOnUiThread(new RedirectResponseRunnable(RedirectCallback.this, response));
    }

    private void processResponse(n resp) {
        try {
            // "0" marks a missing Location header.
            String location = resp.l("Location", "0");
            if (location.endsWith("/")) {
                location = location.substring(0, location.lastIndexOf("/"));
            }

            if (!location.equalsIgnoreCase("0")) {
                n check = l72.f().s(new m.a()
                        .h(location)
                        .d(RezkaDiagnosis.buildHeaders())
                        .b()).B();
                if (check.c() == 200) {
                    ah3.b(owner, location);
                    owner.openMainAndFinish();
                    return;
                }
            }

        } catch (Exception ignored) {
        }

        owner.checkRawMirrorList();
    }

    @Override
    public void b(sb call, IOException e) {
        owner.checkRawMirrorList();
    }
}
