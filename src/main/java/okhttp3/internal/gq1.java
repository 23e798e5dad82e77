/*
 * Operation named div, per c: b lists two q02 built from NUMBER and d returns NUMBER. a divides
 * the Double from ue.K(args) by the Double from ue.S(args), so 7.0 and 2.0 give 3.5.
 */
package okhttp3.internal;

import java.util.List;

public final class gq1 extends pz1 {

    private static final List<q02> g;
    private static final iu1 h;
    private static final boolean i;
    public static final gq1 e;
    private static final String f;

    static {
        e = new gq1();
        f = "div";
        iu1 argType = iu1.NUMBER;
        g = ue.h(new q02[]{new q02(argType, false, 2, null), new q02(argType, false, 2, null)});
        h = argType;
        i = true;
    }

    private gq1() {
        super(null, null, 3, null);
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");

        double first = ((Double) ue.K(args)).doubleValue();
        double last = ((Double) ue.S(args)).doubleValue();

        // This check also catches -0.0, because -0.0 == 0.0 holds in Java, while a NaN divisor
        // passes it and yields NaN. On zero, hu1.f receives the name, the args and the message,
        // and then bf2 is thrown.
        if (last == 0.0d) {
            hu1.f(c(), args, "Division by zero is not supported.", null, 8, null);
            throw new bf2();
        }

        return first / last;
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

}
