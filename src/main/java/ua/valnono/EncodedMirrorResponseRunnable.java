package ua.valnono;

import okhttp3.n;

public final class EncodedMirrorResponseRunnable implements Runnable {

    public final EncodedMirrorCallback owner;
    public final n response;

    public EncodedMirrorResponseRunnable(EncodedMirrorCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        EncodedMirrorCallback.dispatchResponse(this.owner, this.response);
    }
}
