/*
 * Template with a single JSON field, page_width. The constructor reads that field with be2.f,
 * passing the flag and the parent's field when a parent is given. Method a then resolves the field
 * against new data through qw1.j with the rs0$b reader and wraps the result in a qs0.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class rs0 implements sc2, zd2 {
    public static final d b_3 = new d(null);
    private static final h02<String, JSONObject, tv2, iv0> c_4 = rs0$b.d;
    private static final h02<String, JSONObject, tv2, String> d = rs0$c.d;
    private static final f02<tv2, JSONObject, rs0> e = rs0$a.d;
    public final pw1<lv0> a_5;

    public static final class d {
        private d() {
        }

        public d(yn yn) {
            this();
        }
    }

    public rs0(tv2 env, rs0 parent, boolean z, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        pw1 field = be2.f(json, "page_width", z, parent == null ? null : parent.a_5, lv0.b.a(), logger, env);
        bc2.g(field, "readField(json, \"page_wi\u2026ate.CREATOR, logger, env)");
        this.a_5 = field;
    }

    public rs0(tv2 tv, rs0 parent, boolean z, JSONObject object, int mask, yn defaultArgs) {
        // Mask bit 2 drops parent and mask bit 4 forces z to false. Mask 6, which rs0$a uses, does
        // both.
        this(tv, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : z, object);
    }

    @Override
    public qs0 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        // The key passed here must match the one the constructor read, page_width.
        return new qs0(qw1.j(this.a_5, env, "page_width", data, c_4));
    }
}
