/*
 * bw1 provider whose get() returns a new h24 on every call. a() returns one lazily created
 * instance held in the nested class.
 */
package okhttp3.internal;

public final class i24 implements bw1<h24> {
    @Override
    public h24 get() {
        return c();
    }

    public static i24 a() {
        return a.a;
    }

    public static h24 c() {
        return new h24();
    }

    private static final class a {
        private static final i24 a = new i24();
    }
}
