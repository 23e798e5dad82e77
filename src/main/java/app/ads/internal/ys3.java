package app.ads.internal;

import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Defines a two-argument string function, registered under the name testRegex, that yields a
 * boolean. Its argument list, result type and name are held in static constants and returned by
 * the overridden getters, while a does the evaluation and the shared instance e is the only one.
 */
public final class ys3 extends pz1 {
    public static final ys3 e = new ys3();
    private static final List<q02> g = ue.h(new q02[]{new q02(iu1.STRING, false, 2, null), new q02(iu1.STRING, false, 2, null)});
    private static final iu1 h = iu1.BOOLEAN;
    private static final String f = "testRegex";
    private static final boolean i = true;

    private ys3() {
        super(null, null, 3, null);
    }

    @Override
    public boolean f() {
        return i;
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
    public String c() {
        return f;
    }

    // Tells whether the pattern given as second argument occurs in the first argument.
    @Override
    protected Object a(List<? extends Object> list, sz1<? super String, pz3> onWarning) {
        bc2.h(list, "args");
        bc2.h(onWarning, "onWarning");
        String input = (String) list.get(0);
        String regex = (String) list.get(1);
        try {
            // find() accepts a match anywhere in the input, so input "abc123" with regex "\d+"
            // gives true; ^ and $ are needed to demand a whole-string match.
            return Boolean.valueOf(Pattern.compile(regex).matcher(input).find());
        } catch (PatternSyntaxException ex) {
            // A malformed pattern such as "(" is reported with the function name and arguments,
            // then bf2 is thrown, so no boolean is returned.
            hu1.f(c(), list, "Invalid regular expression.", null, 8, null);
            throw new bf2();
        }
    }
}
