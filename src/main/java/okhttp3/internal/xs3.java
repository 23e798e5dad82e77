/*
 * A factory whose get() returns a new ws3 on every call. The factory itself is a single instance
 * held in nested class a and created when a is first initialised.
 */
package okhttp3.internal;

public final class xs3
implements bw1<ws3> {
    public static xs3 a() {
        return a.a;
    }

    public static ws3 c() {
        return new ws3();
    }

    @Override
    public ws3 get() {
        return xs3.c();
    }

    private static final class a {
        private static final xs3 a;

        static {
            a = new xs3();
        }
    }
}
