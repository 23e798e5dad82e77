/*
 * Handles a reply whose Location header names a candidate domain. The candidate is probed, and on
 * HTTP 200 it is saved before owner.openMainAndFinish() runs. Every other outcome, from a missing
 * header to a failed probe or a network error, ends in owner.checkRawMirrorList().
 */
package ua.valnono;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class RedirectCallback implements Callback {
    final RezkaUpdater owner;

    RedirectCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(RedirectCallback callback, Response response) {
        callback.processResponse(response);
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new RedirectResponseRunnable(RedirectCallback.this, response));
    }

    private void processResponse(Response resp) {
        try {
            // "0" marks a missing Location header.
            String location = resp.header("Location", "0");
            // Drops one trailing slash, so "host/path/" becomes "host/path". A header of "0/"
            // would become "0" and be treated as missing.
            if (location.endsWith("/")) {
                location = location.substring(0, location.lastIndexOf("/"));
            }

            if (!location.equalsIgnoreCase("0")) {
                // The probe uses buildHeaders(), which picks headers by the saved domain, not by
                // location.
                Response check = l72.f().newCall(new Request.Builder()
                        .url(location)
                        .headers(RezkaDiagnosis.buildHeaders())
                        .build()).execute();
                boolean ok = check.code() == 200;
                check.close();
                if (ok) {
                    RezkaDomainPrefs.set(owner, location);
                    owner.openMainAndFinish();
                    // Returning here skips the fallback below; the finally block still closes the
                    // original response first.
                    return;
                }
            }

        } catch (Exception ignored) {
        } finally {
            resp.close();
        }

        // Reached for the sentinel, a non-200 probe or any exception, all of which are swallowed
        // above.
        owner.checkRawMirrorList();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.checkRawMirrorList();
    }
}
