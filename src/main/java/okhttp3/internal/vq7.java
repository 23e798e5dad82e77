package okhttp3.internal;

abstract class vq7 implements Runnable {
    final g38 e;
    final long b;
    final long c;
    final boolean d;

    /**
     * Both values from storage.b are read when the task is built, not when it runs.
     */
    vq7(g38 storage, boolean reportErrors) {
        this.e = storage;
        b = storage.b.a();
        c = storage.b.b();
        this.d = reportErrors;
    }

    abstract void a();

    protected void b() {
    }

    /**
     * b() runs after a skip or a failure, but not after a successful a().
     */
    @Override
    public final void run() {
        if (g38.g(this.e)) {
            b();
            return;
        }
        try {
            a();
        } catch (Exception e) {
            // The false flag and d are passed on with each caught exception.
            g38.D(this.e, e, false, d);
            b();
        }
    }
}
