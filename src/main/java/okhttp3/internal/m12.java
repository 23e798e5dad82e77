/*
 * Function named getArrayNumber that reads one value through v5.a and returns it as a Double,
 * widening Integer, Long and BigDecimal. Any other type is passed to v5.d, and pz3.a is returned
 * in its place.
 */
package okhttp3.internal;

import java.math.BigDecimal;
import java.util.List;

public final class m12 extends u5 {
    private final String j = "getArrayNumber";
    private final q14 i;

    public m12(q14 variableProvider) {
        super(variableProvider, iu1.NUMBER);
        this.i = variableProvider;
        bc2.h(variableProvider, "variableProvider");
    }

    @Override // okhttp3.internal.u5
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        Object arg = v5.a(c(), args);
        if (!(arg instanceof Double)) {
            if (arg instanceof Integer) {
                arg = Double.valueOf(((Integer) arg).intValue());
            } else if (arg instanceof Long) {
                // Long values above 2^53 lose precision here; for example, 9007199254740993L
                // becomes 9007199254740992.0.
                arg = Double.valueOf(((Long) arg).longValue());
            } else if (arg instanceof BigDecimal) {
                // doubleValue also rounds, so BigDecimal digits beyond double precision are
                // dropped.
                arg = Double.valueOf(((BigDecimal) arg).doubleValue());
            } else {
                v5.d(c(), args, d(), arg);
                arg = pz3.a;
            }
        }
        return arg;
    }

    @Override // okhttp3.internal.u5
    public String c() { return j; }
}
