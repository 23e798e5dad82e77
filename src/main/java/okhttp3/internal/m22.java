/*
 * Defines getDictOptString, declared to take a string, a dict and a further string marked by the
 * true flag, and to return a string; evaluation looks a value up in its arguments and falls back
 * to the first argument.
 */
package okhttp3.internal;

import java.util.List;

public final class m22 extends pz1 {
    private final q14 e;
    private final String f;
    private final List<q02> g;
    private final iu1 h;
    private boolean i;

    public m22(q14 variableProvider) {
        super(variableProvider,null,2,null);
        bc2.h(variableProvider, "variableProvider");
        this.e = variableProvider;
        iu1 type = iu1.STRING;
        f = "getDictOptString";
        g = ue.h(
                new q02[]{
                        new q02(type, false, 2, null),
                        new q02(iu1.DICT, false, 2, null),
                        new q02(type, true)
                }
        );
        h = type;
    }

    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        final String param = (String)args.get(0);
        // yp.b receives the full argument list, and only a String result is kept; any other result
        // becomes null.
        Object value = yp.b(args,param);
        String string;
        if(value instanceof String) {
            string = (String)value;
        } else {
            string = null;
        }
        // For example, a lookup that yields 5 or null returns the first argument unchanged.
        return string!=null?string:param;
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
