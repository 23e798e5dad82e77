/*
 * Holds an hv1 locale and a raw text variable name read from JSON; a() returns that name. The
 * nested b.a() reads the locale under "locale" with the validator from j(), reads the name under
 * "raw_text_variable" with the validator from k(), and then builds the instance. The four private
 * predicates f to i are identical: each accepts a string of length one or more, so "" fails and
 * "a" passes.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class q20 implements sc2, go0 {

    public final hv1<String> a_5;
    private final String b;

    public q20(hv1<String> locale, String rawText) {
        bc2.h(rawText, "rawTextVariable");
        this.a_5 = locale;
        this.b = rawText;
    }

    @Override
    public String a() {
        return this.b;
    }

    /**
     * b() wraps i(), c() wraps g(), d() wraps f() and e() wraps h(). All four behave alike, so the
     * mapping matters only for which name a caller uses.
     */
    public static boolean b(String value) {
        return i(value);
    }

    public static boolean c(String value) {
        return g(value);
    }

    public static boolean d(String value) {
        return f(value);
    }

    public static boolean e(String value) {
        return h(value);
    }

    private static final boolean f(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    private static final boolean g(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    private static final boolean h(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    private static final boolean i(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    public static final class b {

        private b() {
        }

        public b(yn constructorMarker) {
            this();
        }

        public final q20 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            hv1 locale = td2.N(json, "locale", q20.j(), logger, env, cy3.c);
            Object rawText = td2.r(json, "raw_text_variable", q20.k(), logger, env);
            bc2.g(rawText, "read(json, \"raw_text_var…E_VALIDATOR, logger, env)");
            return new q20((hv1) locale, (String) rawText);
        }

    }

    public static final j14 j() {
        return e;
    }

    public static final j14 k() {
        return g;
    }

    /**
     * c is the parser instance that q20$a calls; h holds that q20$a function.
     */
    public static final b c = new b(null);
    private static final j14<String> d = new m20();
    private static final j14<String> e = new n20();
    private static final j14<String> f = new o20();
    private static final j14<String> g = new p20();
    private static final f02<tv2, JSONObject, q20> h = q20$a.d;

}
