/*
 * Expression function "getOptColorFromArray" taking an array, an integer and a string and
 * returning a color. It reports its name and signature through c() and b(). a() computes the
 * result from the evaluated arguments.
 */
package okhttp3.internal;

import java.util.List;

public final class k32 extends a6 {
    private final String j;
    private final List<q02> k;
    private final q14 i;

    public k32(q14 variableProvider) {
        super(variableProvider, iu1.COLOR);
        bc2.h(variableProvider, "variableProvider");
        this.i = variableProvider;
        this.j = "getOptColorFromArray";
        this.k = ue.h(new q02[]{new q02(iu1.ARRAY, false, 2, null), new q02(iu1.INTEGER, false, 2, null),
                new q02(iu1.STRING, false, 2, null)});
    }

    @Override
    public String c() {
        return this.j;
    }

    // Returns the array element as a color, parsing it from a string if needed, else the fallback color.
    @Override
    protected Object a(List<? extends Object> args, sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        // The third argument is the fallback color text, used when the element yields no color.
        String fallback = (String) args.get(2);
        // v5.b fetches the element using the function name and the argument list.
        Object element = v5.b(c(), args);
        Object color = element instanceof gf ? (gf) element : null;
        if (color == null) {
            String text = element instanceof String ? (String) element : null;
            Object parsed = null;
            if (text != null) {
                Object result;
                try {
                    y63.a companion = y63.b;
                    // A parse failure is captured as a y63 result instead of thrown. A result that
                    // y63.c flags is discarded, so a bad element string falls to the fallback.
                    result = y63.a(gf.c(gf.b.b(text)));
                } catch (Throwable th) {
                    y63.a companion = y63.b;
                    result = y63.a(b73.a(th));
                }
                if (!y63.c(result)) {
                    parsed = result;
                }
                parsed = (gf) parsed;
            }
            if (parsed == null) {
                // The fallback is parsed outside any try, so an unparseable fallback throws. An
                // element that is neither a color nor a string, such as a number, also ends here.
                parsed = gf.c(gf.b.b(fallback));
            }
            color = parsed;
        }
        return color;
    }

    @Override
    public List<q02> b() {
        return this.k;
    }
}
