/*
 * Singleton one-argument function that unwraps a gf to an int through k and maps that int through
 * gf.b to an Integer.
 */
package okhttp3.internal;

final class kf$a extends df2 implements sz1 {
    public static final kf$a d = new kf$a();

    kf$a() {
        super(1);
    }

    public final Integer b(int i) {
        Object of = gf.b(i);
        return (Integer) of;
    }

    @Override
    public Object invoke(Object obj) {
        Object result = b(((gf) obj).k());
        return result;
    }
}
