package okhttp3.internal;

/**
 * Runnable that invokes j on its captured jq7 target.
 */
public final class iq7 implements Runnable {
    public final jq7 b;

    public iq7(jq7 target) {
        this.b = target;
    }

    @Override
    public final void run() {
        this.b.j();
    }
}
