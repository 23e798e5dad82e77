package ua.valnono;

import okhttp3.n;

public final class RezkaDiagnosisErrorRunnable implements Runnable {

    public final MirrorCallback owner;
    public final n response;

    public RezkaDiagnosisErrorRunnable(MirrorCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        MirrorCallback.mirrorStatic(this.owner, this.response);
    }
}
