/*
 * Background value with two built-in variants, c wrapping an xr0 and d wrapping an lw0, both
 * parsed from JSON by the nested b. b.a() chooses the variant from the "type" field and falls back
 * to a template from the env for any other type; b() returns the wrapped value.
 */
package okhttp3.internal;

import org.json.JSONObject;

public abstract class fe1
implements sc2 {
    public static final b a = new b(null);
    /**
     * Shared parser, also returned by a() and b.b().
     */
    private static final f02<tv2, JSONObject, fe1> b = fe1$a.d;

    private fe1() {
    }

    public fe1(yn defaults) {
        this();
    }

    public static final f02 a() {
        return b;
    }

    public Object b() {
        Object value;
        if (this instanceof c) {
            value = ((c)this).c();
        } else {
            // Any instance that is neither c nor d makes b() throw rp2.
            if (!(this instanceof d)) throw new rp2();
            value = ((d)this).c();
        }
        return value;
    }

    public static final class b {
        private b() {
        }

        public b(yn defaults) {
            this();
        }

        public final f02<tv2, JSONObject, fe1> b() {
            return fe1.a();
        }

        public final fe1 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            String type = (String)xd2.d(json, "type", null, env.a(), env, 2, null);
            // The match is on the exact string: "gradient" goes to the xr0 parser and
            // "radial_gradient" to the lw0 parser.
            if (bc2.c(type, "gradient")) return new c(xr0.c.a(env, json));
            if (bc2.c(type, "radial_gradient")) {
                return new d(lw0.e.a(env, json));
            }
            // Any other type is looked up in the env's template set; a result that is not a ge1
            // fails with the aw2.u error for "type".
            zd2 template = env.b().a(type, json);
            ge1 backgroundTemplate = template instanceof ge1 ? (ge1)template : null;
            if (backgroundTemplate == null) throw aw2.u(json, "type", type);
            return backgroundTemplate.a(env, json);
        }
    }

    public static class c
    extends fe1 {
        private final xr0 c;

        public c(xr0 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public xr0 c() {
            return this.c;
        }
    }

    public static class d
    extends fe1 {
        private final lw0 c;

        public d(lw0 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public lw0 c() {
            return this.c;
        }
    }
}
