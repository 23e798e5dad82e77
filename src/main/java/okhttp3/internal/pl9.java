/*
 * Stateless singleton implementation of ds9 with no members of its own.
 */
package okhttp3.internal;

public final class pl9 implements ds9 {
    public static final pl9 a = new pl9();

    private pl9() {
    }
}
