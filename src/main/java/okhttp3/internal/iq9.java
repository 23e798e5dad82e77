package okhttp3.internal;

/**
 * Three fixed instances labeled TINK, CRUNCHY and NO_PREFIX; toString returns the label, and the
 * private constructor admits no others.
 */
public final class iq9 {
    public static final iq9 b = new iq9("TINK");
    public static final iq9 c = new iq9("CRUNCHY");
    public static final iq9 d = new iq9("NO_PREFIX");
    private final String a;

    private iq9(String label) {
        this.a = label;
    }

    public final String toString() {
        return this.a;
    }
}
