package okhttp3.internal;

public final class gq0 implements j14 {

    @Override
    public boolean a(Object value) {
        // A non-String value fails the cast before kq0.a runs.
        return kq0.a((String) value);
    }

}
