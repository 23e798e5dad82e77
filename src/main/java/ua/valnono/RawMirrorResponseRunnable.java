package ua.valnono;

import okhttp3.n;

public final class RawMirrorResponseRunnable implements Runnable {

    public final RawMirrorCallback owner;
    public final n response;

    public RawMirrorResponseRunnable(RawMirrorCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        RawMirrorCallback.dispatchResponse(this.owner, this.response);
    }
}
