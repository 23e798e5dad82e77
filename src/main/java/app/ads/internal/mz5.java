/*
 * Function that calls B on the uy5 input with the stored name and listener, then returns that same
 * input.
 */
package app.ads.internal;

public final class mz5 implements w99 {
    public final String a;
    public final bv5 b;

    public mz5(String name, bv5 listener) {
        this.a = name;
        this.b = listener;
    }

    @Override
    public final Object apply(Object input) {
        uy5 target = (uy5) input;
        target.B(a, b);
        return target;
    }
}
