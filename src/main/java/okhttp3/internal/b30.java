package okhttp3.internal;

/**
 * Validator that casts the value to String and leaves the check to m30.B.
 */
public final class b30 implements j14 {
    @Override
    public final boolean a(Object possibleValue) {
        return m30.B((String)possibleValue);
    }
}
