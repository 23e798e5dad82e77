/*
 * Predicate that casts its input to String and returns co0.C of it.
 */
package okhttp3.internal;

public final class xn0 implements j14 {
    @Override
    public final boolean a(Object input) {
        String str = (String) input;
        return co0.C(str);
    }
}
