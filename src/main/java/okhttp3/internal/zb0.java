/*
 * Predicate that casts its argument to String and returns ec0.L of it.
 */
package okhttp3.internal;

public final class zb0 implements j14 {
    @Override // okhttp3.internal.j14
    public final boolean a(Object obj) {
        return ec0.L((String) obj);
    }
}
