package okhttp3.internal;

public final class cr {
    // Loading this class forces dr to be initialized.
    static {
        dr.a holder = dr.x1;
    }

    /**
     * Calling this only loads the class, running the static block above.
     */
    public static void a() {
    }
}
