package okhttp3.internal;

public final class vr0 implements j14 {
    /**
     * A value that is not a Long throws a ClassCastException.
     */
    @Override
    public final boolean a(Object value) {
        Long l = (Long) value;
        return xr0.a(l);
    }
}
