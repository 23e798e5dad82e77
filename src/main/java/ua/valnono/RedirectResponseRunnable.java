package ua.valnono;

import okhttp3.n;

public final class RedirectResponseRunnable implements Runnable {

    public final RedirectCallback owner;
    public final n response;

    public RedirectResponseRunnable(RedirectCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        RedirectCallback.dispatchResponse(this.owner, this.response);
    }
}
