/*
 * Holds an UpdateCallback and a response so they can be posted as one task, then passes both to
 * showResultFrom.
 */
package ua.valnono;

import okhttp3.Response;

public final class FxResponseRunnable implements Runnable {

    public final UpdateCallback owner;
    public final Response response;

    public FxResponseRunnable(UpdateCallback owner, Response response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        UpdateCallback.showResultFrom(this.owner, this.response);
    }
}
