package ua.valnono;

import okhttp3.n;

public final class RezkaDiagnosisRunnable implements Runnable {

    public final DiagnosisResponseCallback owner;
    public final n response;

    public RezkaDiagnosisRunnable(DiagnosisResponseCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        DiagnosisResponseCallback.redirectStatic(this.owner, this.response);
    }
}
