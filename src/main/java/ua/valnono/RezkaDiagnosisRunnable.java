/*
 * Bundles a DiagnosisResponseCallback and a response into one task that, when run, passes both to
 * its static redirectStatic method.
 */
package ua.valnono;

import okhttp3.Response;

public final class RezkaDiagnosisRunnable implements Runnable {

    public final DiagnosisResponseCallback owner;
    public final Response response;

    public RezkaDiagnosisRunnable(DiagnosisResponseCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        DiagnosisResponseCallback.redirectStatic(this.owner, this.response);
    }
}
