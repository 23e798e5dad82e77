package ua.valnono;

import okhttp3.n;

public final class UpdaterResponseRunnable implements Runnable {

    public final MirrorHdrzkCallback owner;
    public final n response;

    public UpdaterResponseRunnable(MirrorHdrzkCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        MirrorHdrzkCallback.dispatchResponse(this.owner, this.response);
    }
}
