/*
 * Pairs a RedirectCallback with a response so both can be posted as one task and passed to its
 * static dispatchResponse.
 */
package ua.valnono;

import okhttp3.Response;

public final class RedirectResponseRunnable implements Runnable {

    public final RedirectCallback owner;
    public final Response response;

    public RedirectResponseRunnable(RedirectCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        RedirectCallback.dispatchResponse(this.owner, this.response);
    }
}
