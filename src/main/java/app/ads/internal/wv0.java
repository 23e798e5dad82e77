/*
 * JSON template for one Double-valued "value" field. The constructor reads that field into a_5,
 * optionally taking the parent template's a_5 into account. Later, a(env, data) resolves a_5
 * against concrete data into a vv0, using the static wv0$c reader d. The wv0$a and wv0$b
 * singletons are held beside it as static fields. A constructed instance is needed before a() can
 * run, since a() reads a_5.
 */
package app.ads.internal;

import org.json.JSONObject;

public class wv0 implements sc2, zd2<vv0> {

    public static final d b_3 = new d(null);
    private static final h02<String, JSONObject, tv2, String> c_4 =
            wv0$b.d;

    private static final h02<String, JSONObject, tv2, hv1<Double>>
            d = wv0$c.d;

    private static final f02<tv2, JSONObject, wv0> e =
            wv0$a.d;

    /**
     * Parsed form of "value"; a child template receives it as its parent argument to be2.j.
     */
    public final pw1<hv1<Double>> a_5;

    public wv0(
            tv2 env,
            wv0 parent,
            boolean templateMode,
            JSONObject json
    ) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // The parent's a_5, or null without a parent, is passed to be2.j together with
        // templateMode.
        pw1 doubleField =
                be2.j(
                        json,
                        "value",
                        templateMode,
                        parent == null ? null : parent.a_5,
                        sv2.b(),
                        logger, env, cy3.d
                );
        bc2.g(doubleField, "readFieldWithExpression(\u2026 env, TYPE_HELPER_DOUBLE)");
        this.a_5 = doubleField;
    }

    /** Applies defaults for the arguments whose bits are set in {@code mask}. */
    public wv0(
            tv2 env,
            wv0 parent,
            boolean templateMode,
            JSONObject json,
            int mask,
            yn marker
    ) {
        // With mask 6 parent becomes null and templateMode false, as wv0$a uses it; with mask 2
        // only parent is dropped; json is always passed through unchanged.
        this(
                env,
                (mask & 2) != 0 ? null : parent,
                (mask & 4) != 0 ? false : templateMode,
                json
        );
    }

    @Override
    public vv0 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // qw1.b resolves a_5 under key "value" against data, with d, the wv0$c reader, supplied
        // for reading it.
        return new vv0(
                qw1.b(
                        this.a_5,
                        env,
                        "value",
                        data,
                        d
                )
        );
    }

    /**
     * Memberless nested class; its only instance shown is the static b_3.
     */
    public static final class d {
        private d() {
        }

        public d(yn marker) {
            this();
        }
    }
}
