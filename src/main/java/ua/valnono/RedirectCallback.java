package ua.valnono;

import java.io.IOException;

import app.ads.internal.ah3;
import app.ads.internal.l72;
import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.m;
import okhttp3.n;

class RedirectCallback implements vb {
    final RezkaDiagnosis owner;
    RedirectCallback(RezkaDiagnosis owner) { this.owner = owner; }

    public static void redirectStatic(RedirectCallback callback, n response) {
        callback.handleRedirect(response);
    }

    private void handleRedirect(n response) {
        try {
            String location = response.l("Location", "0");
            if (location.endsWith("/")) {
                location = location.substring(0, location.lastIndexOf("/"));
            }
            if (!location.equalsIgnoreCase("0")) {
                if (l72.f()
                        .s(new m.a()
                                .h(location)
                                .d(RezkaDiagnosis.buildHeaders())
                                .b())
                        .B()
                        .c() == 200) {
                    owner.domainInput.setText(location);
                    ah3.b(owner, location);
                    owner.showProgress(false);
                    owner.checkDomainStatus();
                } else {
                    owner.tryGithubMirror();
                }
            } else {
                owner.tryGithubMirror();
            }
        } catch (Exception e) {
            owner.tryGithubMirror();
        }
    }

    @Override
    public void a(sb call, n response) {
        owner.runOnUiThread(new RezkaDiagnosisRunnable(this, response));
    }

    @Override
    public void b(sb call, IOException e) {
        owner.tryGithubMirror();
    }
}
