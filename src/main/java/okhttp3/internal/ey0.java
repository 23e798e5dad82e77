package okhttp3.internal;

public final class ey0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        // obj must be a String or null; other types throw ClassCastException.
        return yy0.K((String) obj);
    }
}
