package okhttp3.internal;

public final class cr9 {
    /**
     * For purpose 1 (case 0) the result is true exactly when dr9.b() is false; for any other
     * purpose it is also true when dr9.a() is true.
     */
    public static boolean a(int purpose) {
        switch (purpose - 1) {
            case 0:
                return !dr9.b();
            default:
                return !dr9.b() || dr9.a();
        }
    }
}
