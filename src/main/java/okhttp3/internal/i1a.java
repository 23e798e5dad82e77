/*
 * Static accessor that returns the shared t0a.a instance typed as kz9.
 */
package okhttp3.internal;

public final class i1a {
    private static final jz9 a = new s0a();

    public static kz9 a() {
        return t0a.a;
    }
}
