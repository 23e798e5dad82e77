package ua.valnono;

import okhttp3.n;

public final class FlypinkResponseRunnable implements Runnable {

    public final FlypinkCallback owner;
    public final n response;

    public FlypinkResponseRunnable(FlypinkCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        FlypinkCallback.dispatchResponse(this.owner, this.response);
    }
}
