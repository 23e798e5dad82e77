package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.l72;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.m;
import okhttp3.n;

class MirrorCallback implements vb {
    final RezkaDiagnosis owner;
    MirrorCallback(RezkaDiagnosis owner) { this.owner = owner; }

    public static void mirrorStatic(MirrorCallback callback, n response) {
        callback.readMirrorBody(response);
    }

    private void readMirrorBody(n response) {
        try {
            String body = response.a().m();
            if (l72.f()
                    .s(new m.a()
                            .h(body)
                            .d(RezkaDiagnosis.buildHeaders())
                            .b())
                    .B()
                    .c() == 200) {
                owner.domainInput.setText(body);
                ah3.b(owner, body);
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
    public void a(sb call, n response) {
        owner.runOnUiThread(new RezkaDiagnosisErrorRunnable(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        owner.tryVsrMirror();
    }
}
