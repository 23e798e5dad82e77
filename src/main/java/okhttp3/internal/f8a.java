package okhttp3.internal;

public final class f8a implements ii8 {
    public final int a;
    public final int b;

    public f8a(int first, int second) {
        this.a = first;
        this.b = second;
    }

    @Override
    public final void a(Object listener) {
        // A listener that is not an ir6 throws ClassCastException here.
        ir6 target = (ir6) listener;
        // Read kept as is; the value itself is not used.
        int ignored = e9a.h0;
        // Forwards the two ints in the order they were given to the constructor.
        target.H(a, b);
    }
}
