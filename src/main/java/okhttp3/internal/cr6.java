package okhttp3.internal;

/**
 * Holds one dr6, created when the class loads and returned by a().
 */
final class cr6 {
    private static final dr6 a = new dr6();

    static dr6 a() {
        return a;
    }
}
