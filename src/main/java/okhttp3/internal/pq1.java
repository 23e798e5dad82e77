/*
 * Defines a one-argument NUMBER function named by f that returns the sign of its input.
 */
package okhttp3.internal;

import java.util.List;

public final class pq1 extends pz1 {
    public static final pq1 e = new pq1();
    private static final String f = "signum";
    private static final List<q02> g;
    private static final iu1 h;
    private static final boolean i;

    private pq1() {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // Casts the argument picked by ue.K to Double; signum gives -1.0, 0.0 or 1.0 by sign, so
        // -3.5 gives -1.0, and NaN stays NaN.
        return Double.valueOf((double) Math.signum(((Double) ue.K(args)).doubleValue()));
    }

    @Override
    public List<q02> b() {
        return g;
    }

    @Override
    public String c() {
        return f;
    }

    @Override
    public iu1 d() {
        return h;
    }

    @Override
    public boolean f() {
        return i;
    }

    static {
        iu1 argType = iu1.NUMBER;
        // Declares a single argument of NUMBER type; the result type h is the same NUMBER.
        g = ue.b(new q02(argType, false, 2, null));
        h = argType;
        i = true;
    }
}
