/*
 * Moves a flypink probe response onto the UI thread and hands it to FlypinkCallback, which saves
 * the mirror or falls through.
 */
package ua.valnono;

import okhttp3.Response;

public final class FlypinkResponseRunnable implements Runnable {

    public final FlypinkCallback owner;
    public final Response response;

    public FlypinkResponseRunnable(FlypinkCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        FlypinkCallback.dispatchResponse(this.owner, this.response);
    }
}
