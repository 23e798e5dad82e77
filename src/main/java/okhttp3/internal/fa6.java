/*
 * Singleton ja6 that returns source.A() for any zk6 it is given.
 */
package okhttp3.internal;

public final class fa6 implements ja6 {
    public static final fa6 a = new fa6();

    private fa6() {
    }

    @Override
    public final Object a(zk6 source) {
        return source.A();
    }
}
