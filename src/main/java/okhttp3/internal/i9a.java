package okhttp3.internal;

public final class i9a implements Runnable {

    /**
     * Both references are fixed at construction, so every run() passes the same call.
     */
    public i9a(s9a dispatcher, sba call) {
        this.b = dispatcher;
        this.c = call;
    }

    // Hands the stored argument to the static handler on s9a.
    @Override
    public final void run() {
        s9a.d0(c);
    }

    public final s9a b;
    public final sba c;

}
