/*
 * Expression function named getIntegerFromArray. It fetches a value through v5.a and hands back a
 * Long, and it reports other number kinds and types through v5 helpers.
 */
package okhttp3.internal;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.List;

public final class p22 extends u5 {
    private final q14 i;
    private final String j = "getIntegerFromArray";

    public p22(final q14 variableProvider) {
        super(variableProvider, iu1.INTEGER);
        bc2.h(variableProvider, "variableProvider");
        this.i = variableProvider;
    }

    @Override
    protected Object a(final List<? extends Object> args, final sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        Object value = v5.a(c(), args);
        // An Integer is widened, so Integer 7 becomes 7L; a Long passes through unchanged.
        if (value instanceof Integer)
            value = ((Number) value).longValue();
        else if (!(value instanceof Long)) {
            // BigInteger and BigDecimal each report their own message and then throw bf2, so they
            // never reach the generic v5.d path.
            if (value instanceof BigInteger) {
                v5.c(c(), args, "Integer overflow.");
                throw new bf2();
            }
            if (value instanceof BigDecimal) {
                v5.c(c(), args, "Cannot convert value to integer.");
                throw new bf2();
            }
            // Any other type is passed to v5.d together with the declared result type d(); if that
            // returns, pz3.a becomes the result.
            v5.d(c(), args, d(), value);
            value = pz3.a;
        }
        return value;
    }

    @Override
    public String c() {
        return this.j;
    }
}
