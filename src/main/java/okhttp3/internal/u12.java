/*
 * Implements the BOOLEAN function "getBooleanFromArray": v5.a looks up a value by name and
 * arguments, and a Boolean result is returned as is.
 */
package okhttp3.internal;

import java.util.List;

public final class u12 extends u5 {
    private final q14 i;
    private final String j;

    public u12(q14 variableProvider) {
        super(variableProvider, iu1.BOOLEAN);
        bc2.h(variableProvider, "variableProvider");
        this.i = variableProvider;
        this.j = "getBooleanFromArray";
    }

    @Override // okhttp3.internal.u5
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        Object obj = v5.a(c(), args);
        Object obj2 = null;
        if (obj instanceof Boolean) {
            obj2 = (Boolean) obj;
        }
        // A null or non-Boolean result is reported through v5.d with the expected type d(), and
        // pz3.a is returned instead.
        if (obj2 == null) {
            v5.d(c(), args, d(), obj);
            obj2 = pz3.a;
        }
        return obj2;
    }

    @Override // okhttp3.internal.u5
    public String c() {
        return this.j;
    }
}
