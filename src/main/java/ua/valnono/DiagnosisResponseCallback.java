/*
 * Handles the reply to a Rezka domain check for its RezkaDiagnosis screen. onResponse hands the
 * reply to the UI thread through a RezkaDiagnosisRunnable, and handleRedirect then follows the
 * reply's Location header. When that address answers 200, it is shown and saved as the domain and
 * the status check runs again. A missing header, a non-200 answer, an exception or a failed
 * request all fall back to tryGithubMirror.
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class DiagnosisResponseCallback implements Callback {
    /**
     * The screen whose input, progress, prefs and fallbacks every outcome acts on.
     */
    final RezkaDiagnosis owner;
    DiagnosisResponseCallback(RezkaDiagnosis owner) { this.owner = owner; }

    /**
     * Static entry to the private handler, so code outside this class can run it with a given
     * reply.
     */
    public static void redirectStatic(DiagnosisResponseCallback callback, Response response) {
        callback.handleRedirect(response);
    }

    private void handleRedirect(Response response) {
        try {
            // "0" marks a reply without a Location header, which the check below sends to the
            // mirror fallback.
            String location = response.header("Location", "0");
            if (location.endsWith("/")) {
                location = location.substring(0, location.lastIndexOf("/"));
            }
            if (!location.equalsIgnoreCase("0")) {
                // Runs a blocking GET on the redirect target with the diagnosis headers; only a
                // 200 answer accepts it.
                Response check = l72.f()
                        .newCall(new Request.Builder()
                                .url(location)
                                .headers(RezkaDiagnosis.buildHeaders())
                                .build())
                        .execute();
                boolean ok = check.code() == 200;
                // The check reply is closed before acting on its result, whichever branch follows.
                check.close();
                if (ok) {
                    // Fills the input and saves the domain before checkDomainStatus, so the status
                    // check sees the new domain.
                    owner.domainInput.setText(location);
                    RezkaDomainPrefs.set(owner, location);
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
        } finally {
            // The original reply is closed on every path, including the fallbacks.
            response.close();
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new RezkaDiagnosisRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.tryGithubMirror();
    }
}
