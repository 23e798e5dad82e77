package app.ads.internal;

/**
 * Process-wide singleton returned by a(). b() reads the wall clock, which can jump when the system
 * time is changed.
 */
public class ie {

    private static ie a = new ie();

    public static ie a() {
        return a;
    }

    /**
     * Returns current time in milliseconds
     */
    public long b() {
        return System.currentTimeMillis();
    }
}
