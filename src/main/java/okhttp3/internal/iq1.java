package okhttp3.internal;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Expression function named "max" that declares one NUMBER argument descriptor and a NUMBER
 * result. a returns the largest of the supplied Double arguments. An empty argument list is
 * rejected with an error.
 */
public final class iq1 extends pz1 {
    public static final iq1 e = new iq1();
    private static final String f = "max";
    private static final List<q02> g;
    private static final iu1 h;
    private static final boolean i = true;

    private iq1() {
        super(null, null, 3, null);
    }

    static {
        iu1 argType;
        argType = iu1.NUMBER;
        g = ue.b(new q02(argType, true));
        h = argType;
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

    @Override
    protected Object a(List<? extends Object> list, sz1<? super String, pz3> onWarning) {
        bc2.h(list, "args");
        bc2.h(onWarning, "onWarning");
        // An empty list goes to hu1.f with the formatted message, then bf2 is thrown, so no value
        // is returned.
        if (list.isEmpty()) {
            String name = c();
            String format = String.format("Non empty argument list is required for function '%s'.", Arrays.copyOf(new Object[]{c()}, 1));
            bc2.g(format, "format(this, *args)");
            hu1.f(name, list, format, null, 8, null);
            throw new bf2();
        }
        // Folds from the first element over all of them, so the first element is compared with
        // itself. For example, [3.0, 7.5, 2.0] gives 7.5. A NaN element makes the result NaN, and
        // a non-Double element throws ClassCastException.
        Object first = ue.K(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Double d = (Double) it.next();
            first = Double.valueOf(Math.max(((Double) first).doubleValue(), d.doubleValue()));
        }
        return first;
    }
}
