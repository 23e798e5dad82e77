/*
 * Bundles a MirrorCallback and a response into one task that, when run, passes both to
 * MirrorCallback's static mirrorStatic method.
 */
package ua.valnono;

import okhttp3.Response;

public final class RezkaDiagnosisErrorRunnable implements Runnable {

    public final MirrorCallback owner;
    public final Response response;

    public RezkaDiagnosisErrorRunnable(MirrorCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        MirrorCallback.mirrorStatic(this.owner, this.response);
    }
}
