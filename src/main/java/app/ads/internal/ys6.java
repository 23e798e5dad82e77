package app.ads.internal;

/**
 * When run, stores f56.c of bt6.a's value back on the forwarder's c through bt6.g, reports the
 * held throwable under a fixed tag, then calls the owner's c with the name and null.
 */
public final class ys6 implements Runnable {
    public final at6 b;
    public final w19 d;
    public final String e;
    public final Throwable c;

    public ys6(at6 forwarder, Throwable throwable, w19 owner, String name) {
        this.b = forwarder;
        this.c = throwable;
        this.d = owner;
        this.e = name;
    }

    @Override
    public final void run() {
        at6 forwarder = this.b;
        bt6.g(forwarder.c, f56.c(bt6.a(forwarder.c)));
        bt6.b(this.b.c).a(this.c, "AttributionReporting.registerSourceAndPingClickUrl");
        this.d.c(this.e, null);
    }
}
