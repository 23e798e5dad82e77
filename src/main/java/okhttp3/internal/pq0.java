package okhttp3.internal;

// Validates a string value via rq0.c
public final class pq0 implements j14 {
    /**
     * Non-String values throw ClassCastException instead of returning false.
     */
    @Override
    public final boolean a(Object value) {
        return rq0.c((String) value);
    }
}
