package okhttp3.internal;

/**
 * A {@link by4} that forwards to a delegate and carries a delay value.
 */
public final class g15 implements by4 {

    private final by4 c;
    private final long b;

    public g15(long delay, by4 delegate) {
        this.b = delay;
        this.c = delegate;
    }

    @Override
    public void c() {
        c.c();
    }

    @Override
    public kz4 W(int id, int type) {
        return c.W(id, type);
    }

    /**
     * This gives package-level read access to the private delay.
     */
    static long a(g15 instance) {
        return instance.b;
    }

    @Override
    public void o(ez4 ez) {
        // Only o wraps its argument, while c and W forward to the delegate unchanged.
        f15 wrapped = new f15(this, ez, ez);
        c.o(wrapped);
    }
}
