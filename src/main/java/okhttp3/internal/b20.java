package okhttp3.internal;

/**
 * Validator that casts the value to Long and leaves the check to i20.d.
 */
public final class b20 implements j14 {
    @Override
    public final boolean a(Object possibleValue) {
        return i20.d((Long)possibleValue);
    }
}
