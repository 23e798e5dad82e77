/*
 * Matches only sx5 inputs whose sx5.b value equals the bv5 given at construction. Any other input
 * type yields false.
 */
package app.ads.internal;

public final class mx5 implements fy2 {
    public final bv5 a;

    public mx5(bv5 listener) {
        this.a = listener;
    }

    @Override
    public final boolean apply(Object input) {
        bv5 obj = (bv5) input;
        return (obj instanceof sx5)
                && sx5.b((sx5) obj).equals(this.a);
    }
}
