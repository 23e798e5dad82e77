package ua.valnono;

import okhttp3.n;

public final class FxResponseRunnable implements Runnable {

    public final UpdateCallback owner;
    public final n response;

    public FxResponseRunnable(UpdateCallback owner, n response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        UpdateCallback.showResultFrom(this.owner, this.response);
    }
}
