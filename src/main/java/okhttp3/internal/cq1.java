/*
 * Singleton expression function named "ceil" that takes one NUMBER argument and returns NUMBER.
 * a() rounds the argument up with Math.ceil, so 2.1 gives 3.0 and -2.1 gives -2.0.
 */
package okhttp3.internal;

import java.util.List;

public final class cq1 extends pz1 {
    public static final cq1 e = new cq1();
    private static final List<q02> g;
    private static final iu1 h;
    private static final String f = "ceil";
    private static final boolean i = true;

    private cq1() {
        super(null, null, 3, null);
    }

    static {
        // g and h are assigned here, after the singleton e is created; the constructor does not
        // read them.
        List<q02> listOf = ue.b(new q02(iu1.NUMBER, false, 2, null));
        g = listOf;
        h = iu1.NUMBER;
    }

    @Override
    public String c() {
        return f;
    }

    @Override
    public List<q02> b() {
        return g;
    }

    @Override
    public iu1 d() {
        return h;
    }

    @Override
    public boolean f() {
        return i;
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // ue.K selects the argument from args; a value that is not a Double makes the cast throw
        // ClassCastException.
        return Double.valueOf(Math.ceil(((Double) ue.K(args)).doubleValue()));
    }
}
