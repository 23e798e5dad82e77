package okhttp3.internal;

/**
 * Interface holding one constant, a, bound to hpa.b.
 */
public interface ipa {
    public static final ipa a = hpa.b;
}
