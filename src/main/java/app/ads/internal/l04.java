/*
 * Parsed template with a single field, value, that holds a Uri expression read from JSON. The
 * constructor reads that field through be.j with the sv2.e converter and type helper cy3.e, also
 * passing the parent's field and topLevel. Method a resolves the field against env and data into a
 * k04, with the l04$c reader d. The statics c_4, d and e point at the shared l04$b, l04$c and
 * l04$a instances.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

public class l04 implements sc2, zd2<k04> {

    public static final d b_3 = new d(null);

    private static final h02<String, JSONObject, tv2, String> c_4 = l04$b.d;
    private static final h02<String, JSONObject, tv2, hv1<Uri>> d = l04$c.d;
    private static final f02<tv2, JSONObject, l04> e = l04$a.d;
    public final pw1<hv1<Uri>> a_5;

    public l04(tv2 env, l04 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1 field = be2.j(json, "value", topLevel, parent == null ? null : parent.a_5, sv2.e(), logger, env, cy3.e);
        bc2.g(field, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_URI)");
        this.a_5 = field;
    }

    /**
     * Bit 2 of mask replaces parent with null, and bit 4 forces topLevel to false; defaultArgs is
     * ignored. Example: l04$a passes 6, which sets both bits, so the new l04 has no parent and is
     * not top-level.
     */
    public l04(tv2 env, l04 parent, boolean topLevel, JSONObject json, int mask, yn defaultArgs) {
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    @Override
    public k04 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        return new k04(qw1.b(a_5, env, "value", data, d));
    }

    /**
     * Holder with no members of its own; its public constructor ignores the argument.
     */
    public static final class d {
        private d() {
        }

        public d(yn defaultArgs) {
            this();
        }
    }

}
