package okhttp3.internal;

public final class fz8 implements qh9 {
    public final wy8 a;

    public fz8(wy8 a) {
        this.a = a;
    }

    // Any failure is turned into an empty result.
    @Override
    public final vg2 a(Object obj) {
        // A non-Exception argument throws ClassCastException here, before any result is built.
        Exception e = (Exception)(Throwable)obj;
        return li9.h("");
    }
}
