/*
 * Moves the first mirror probe's response onto the UI thread and hands it to MirrorHdrzkCallback,
 * which saves the mirror or moves on.
 */
package ua.valnono;

import okhttp3.Response;

public final class UpdaterResponseRunnable implements Runnable {

    public final MirrorHdrzkCallback owner;
    public final Response response;

    public UpdaterResponseRunnable(MirrorHdrzkCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        MirrorHdrzkCallback.dispatchResponse(this.owner, this.response);
    }
}
