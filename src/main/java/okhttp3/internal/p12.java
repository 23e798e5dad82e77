/*
 * Expression function named getArrayOptColor that yields a colour. It keeps a gf value as it is,
 * parses a String value, and otherwise parses the fallback string passed as the third argument. A
 * parse failure of the looked-up String is caught, so the call falls back instead of failing.
 */
package okhttp3.internal;

import java.util.List;

public final class p12
        extends a6 {
    private final q14 i;
    private final String j = "getArrayOptColor";
    /**
     * Declared argument types in order: an array, an integer and a string; a() reads that string,
     * at position 2, as the fallback.
     */
    private final List<q02> k = ue.h(new q02[]{
            new q02(iu1.ARRAY, false, 2, null),
            new q02(iu1.INTEGER, false, 2, null),
            new q02(iu1.STRING, false, 2, null)
    });

    public p12(final q14 variableProvider) {
        super(variableProvider, iu1.COLOR);
        bc2.h(variableProvider, "variableProvider");
        this.i = variableProvider;
    }

    @Override
    protected Object a(final List<? extends Object> args, final sz1<? super String, pz3> onWarning) {
        bc2.h(args, "args");
        bc2.h(onWarning, "onWarning");
        final String fallbackColor = (String) args.get(2);
        final Object value = v5.b(c(), args);
        // A value that is already a gf is returned at once, with no parsing.
        Object color = value instanceof gf ? (gf) value : null;
        if (color == null) {
            final String originalValue = value instanceof String ? (String) value : null;
            Object parsed = null;
            if (originalValue != null) {
                Object result;
                // Any throwable from parsing is caught and wrapped through b73.a; the result is
                // kept only when y63.c returns false.
                try {
                    final y63.a companion = y63.b;
                    result = y63.a(gf.c(gf.b.b(originalValue)));
                } catch (final Throwable error) {
                    final y63.a companion = y63.b;
                    result = y63.a(b73.a(error));
                }
                if (!y63.c(result))
                    parsed = result;
                parsed = (gf) parsed;
            }
            // The fallback is parsed outside any try, so an unparsable fallback throws from here;
            // a non-String value such as Integer 42 also lands here.
            if (parsed == null)
                color = gf.c(gf.b.b(fallbackColor));
            else
                color = parsed;
        }
        return color;
    }

    @Override
    public List<q02> b() {
        return this.k;
    }

    @Override
    public String c() {
        return this.j;
    }
}
