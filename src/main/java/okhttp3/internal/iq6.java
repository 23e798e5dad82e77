package okhttp3.internal;

/**
 * Runnable that calls n on the mq6 target it was given.
 */
public final class iq6 implements Runnable {
    public final mq6 b;

    public iq6(mq6 target) {
        this.b = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.b.n();
    }
}
