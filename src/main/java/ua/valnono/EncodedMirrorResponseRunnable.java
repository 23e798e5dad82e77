/*
 * Carries an encoded-mirror response onto the UI thread and passes it to EncodedMirrorCallback,
 * which decodes it and probes the mirror it names.
 */
package ua.valnono;

import okhttp3.Response;

public final class EncodedMirrorResponseRunnable implements Runnable {

    public final EncodedMirrorCallback owner;
    public final Response response;

    public EncodedMirrorResponseRunnable(EncodedMirrorCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        EncodedMirrorCallback.dispatchResponse(this.owner, this.response);
    }
}
