package okhttp3.internal;

// Tests a string value against the checker held in aa0.c.
public final class ia0 implements j14 {

    @Override
    public final boolean a(Object obj) {
        // A non-String argument throws ClassCastException here; null passes the cast unchanged.
        return aa0.c.g((String) obj);
    }
}
