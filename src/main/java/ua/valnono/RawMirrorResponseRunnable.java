/*
 * Moves the mirror-list response onto the UI thread and hands it to RawMirrorCallback, which
 * probes the URL it contains.
 */
package ua.valnono;

import okhttp3.Response;

public final class RawMirrorResponseRunnable implements Runnable {

    public final RawMirrorCallback owner;
    public final Response response;

    public RawMirrorResponseRunnable(RawMirrorCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        RawMirrorCallback.dispatchResponse(this.owner, this.response);
    }
}
