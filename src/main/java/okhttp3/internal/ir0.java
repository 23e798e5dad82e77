package okhttp3.internal;

/**
 * Provider whose get passes the captured y62 source to lr0.c on each call.
 */
public final class ir0 implements mz2 {
    public final y62 a;

    public ir0(y62 source) {
        this.a = source;
    }

    @Override
    public final Object get() {
        return lr0.c(this.a);
    }
}
