/*
 * Implements the expression function getOptNumberFromDict, declared as taking a NUMBER, a DICT and
 * a STRING argument and returning a NUMBER. a() uses the first argument as the fallback and passes
 * all arguments plus that fallback to yp.b. It widens an Integer, Long or BigDecimal result to
 * double, and any other result yields the fallback.
 */
package okhttp3.internal;

import java.math.BigDecimal;
import java.util.List;

public final class q32 extends pz1 {

    private final q14 e;
    private final String f;
    private final List<q02> g;
    private final iu1 h;
    private boolean i;

    public q32(q14 variableProvider) {
        super(variableProvider, null, 2, null);
        bc2.h(variableProvider, "variableProvider");
        this.e = variableProvider;
        this.f = "getOptNumberFromDict";
        this.g = ue.h(new q02[]{new q02(iu1.NUMBER, false, 2, null), new q02(iu1.DICT, false, 2, null), new q02(iu1.STRING, true)});
        this.h = iu1.NUMBER;
    }

    @Override
    public String c() {
        return this.f;
    }

    @Override
    public boolean f() {
        return this.i;
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // The first argument must be a Double, or the cast throws ClassCastException. For example,
        // fallback 1.5 with yp.b returning Long 7 gives 7.0, while a String result gives 1.5.
        double defaultValue = (double)(Double)args.get(0);
        Object numberValue = yp.b(args, defaultValue);
        if(numberValue instanceof Integer) {
            return (double) ((Number)numberValue).intValue();
        } else {
            if(numberValue instanceof Long) {
                return (double) ((Number)numberValue).longValue();
            } else if(numberValue instanceof BigDecimal) {
                return ((BigDecimal)numberValue).doubleValue();
            } else {
                return defaultValue;
            }
        }
    }

    @Override
    public List<q02> b() {
        return this.g;
    }

    @Override
    public iu1 d() {
        return this.h;
    }

}
