package okhttp3.internal;

import org.json.JSONObject;

/**
 * Name and double value template, read from the "name" and "value" JSON keys.
 */
public class vr2 implements sc2, zd2<sr2> {

    public static final e c_4 = new e(null);

    public final pw1<String> a_5;
    public final pw1<Double> b_3;

    /**
     * d_3 and e both accept only strings of length 1 or more, so an empty name is rejected.
     */
    private static final j14<String> d_3 = new tr2();
    private static final j14<String> e = new ur2();
    private static final h02<String, JSONObject, tv2, String> f = vr2$b.d;
    private static final h02<String, JSONObject, tv2, String> g = vr2$c.d;
    private static final h02<String, JSONObject, tv2, Double> h = vr2$d.d;
    private static final f02<tv2, JSONObject, vr2> i = vr2$a.d;


    public static final class e {
        private e() {
        }

        public e(yn defaultArgs) {
            this();
        }
    }

    public static boolean b(String value) {
        return d(value);
    }

    public static boolean c(String value) {
        return e(value);
    }

    private static final boolean d(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    private static final boolean e(String it) {
        bc2.h(it, "it");
        return it.length() >= 1;
    }

    public static final j14 f() {
        return e;
    }

    /**
     * The template, if present, supplies the fallback fields passed to each field reader.
     */
    public vr2(tv2 env, vr2 nameValueTemplate, boolean parentIsTopLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1 nameField = be2.i(json, "name", parentIsTopLevel, nameValueTemplate == null ? null : nameValueTemplate.a_5, d_3, logger, env);
        bc2.g(nameField, "readField(json, \"name\", \u2026E_VALIDATOR, logger, env)");
        this.a_5 = nameField;
        pw1 valueField = be2.d(json, "value", parentIsTopLevel, nameValueTemplate == null ? null : nameValueTemplate.b_3, sv2.b(), logger, env);
        bc2.g(valueField, "readField(json, \"value\",\u2026R_TO_DOUBLE, logger, env)");
        this.b_3 = valueField;

    }


    /**
     * Bit 2 of mask drops the template and bit 4 forces topLevel to false. The mask 6 used by
     * vr2$a gives a null template and false.
     */
    public vr2(tv2 parsingEnvironment, vr2 nameValueTemplate2, boolean topLevel, JSONObject jsonObject, int mask, yn defaultArgs) {
        this(parsingEnvironment, (mask & 2) != 0 ? null : nameValueTemplate2, (mask & 4) != 0 ? false : topLevel, jsonObject);
    }

    /**
     * Resolves both fields against data. The value is unboxed through Number, so any numeric type
     * reads as a double.
     */
    @Override
    public sr2 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        return new sr2(qw1.b(this.a_5, env, "name", data, f), ((Number) qw1.b(this.b_3, env, "value", data, h)).doubleValue());
    }
}
