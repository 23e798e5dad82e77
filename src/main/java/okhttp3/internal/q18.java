package okhttp3.internal;

final class q18 {

    // Initialized on first access
    private static final r18 a = new r18();

    /**
     * Always returns the same r18, created once at class initialization.
     */
    static r18 a() {
        return a;
    }

}
