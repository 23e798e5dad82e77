/*
 * Singleton mapper that casts its input to String, wraps it in a zd8 and returns li9.h of that.
 */
package okhttp3.internal;

public final class ce8 implements qh9 {
    public static final ce8 INSTANCE = new ce8();

    private ce8() {}

    @Override
    public final vg2 a(Object obj) {
        String src = (String) obj;
        return li9.h(new zd8(src));
    }
}
