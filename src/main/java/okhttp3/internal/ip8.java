package okhttp3.internal;

/**
 * Singleton callback that casts its argument to lj5 and calls z on it.
 */
public final class ip8 implements jr8 {
    public static final ip8 a = new ip8();

    private ip8() {
    }

    @Override
    public final void a(Object obj) {
        ((lj5) obj).z();
    }
}
