/*
 * Expression function named getOptNumberFromArray that returns a double. A looked-up numeric value
 * is converted, and any other kind of value leaves the fallback given as the third argument.
 */
package okhttp3.internal;

import java.math.BigDecimal;
import java.util.List;

public final class p32 extends a6 {
    private final q14 i;
    private final String j = "getOptNumberFromArray";

    public p32(final q14 variableProvider) {
        super(variableProvider, iu1.NUMBER);
        bc2.h(variableProvider, "variableProvider");
        this.i = variableProvider;
    }

    @Override
    protected Object a(final List<? extends Object> args, final sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // The fallback must be a non-null Double; anything else fails here even when the lookup
        // would succeed.
        double number = (Double) args.get(2);
        final Object value = v5.b(c(), args);
        // Integer 3 becomes 3.0, and a BigDecimal goes through doubleValue; a String or other type
        // keeps the fallback.
        if (value instanceof Double)
            number = ((Number) value).doubleValue();
        else if (value instanceof Integer)
            number = ((Number) value).intValue();
        else if (value instanceof Long)
            number = ((Number) value).longValue();
        else if (value instanceof BigDecimal)
            number = ((BigDecimal) value).doubleValue();
        return number;
    }

    @Override
    public String c() {
        return this.j;
    }
}
