/*
 * Parses and resolves a background template with two variants: c wraps a cs0, d wraps a yw0. The
 * companion b reads the JSON "type" field, looks it up among the environment's registered
 * templates and, when a ge1 is found, takes both the type and the parent value for the new cs0 or
 * yw0 from it. a() turns a template into an fe1 by calling the wrapped value's a() with the
 * environment and data, and e() exposes that wrapped value.
 */
package okhttp3.internal;

import org.json.JSONObject;

// Template for a background that is either a "gradient" (c) or a "radial_gradient" (d).
public abstract class ge1 implements sc2, zd2<fe1> {
    public static final b a_5 = new b(null);
    private static final f02<tv2, JSONObject, ge1> b_3 = ge1$a.d;

    private ge1() {}

    public ge1(yn marker) {
        this();
    }

    public static final f02 b() {
        return b_3;
    }

    /**
     * Returns the JSON type name of the variant; any subclass other than c or d throws rp2.
     */
    public String c() {
        String type;
        if (this instanceof c) {
            type = "gradient";
        } else {
            if (!(this instanceof d)) {
                throw new rp2();
            }
            type = "radial_gradient";
        }
        return type;
    }

    @Override
    public fe1 a(tv2 env, JSONObject data) {
        fe1 result;
        if (this instanceof c) {
            result = new fe1.c(((c) this).f().a(env, data));
        } else {
            if (!(this instanceof d)) {
                throw new rp2();
            }
            result = new fe1.d(((d) this).f().a(env, data));
        }
        return result;
    }

    public Object e() {
        Object value;
        if (this instanceof c) {
            value = ((c) this).f();
        } else {
            if (!(this instanceof d)) {
                throw new rp2();
            }
            value = ((d) this).f();
        }
        return value;
    }

    public static class c extends ge1 {
        private final cs0 c;

        public c(cs0 value) {
            super(null);
            c = value;
        }

        public cs0 f() {
            return c;
        }
    }

    public static class d extends ge1 {
        private final yw0 c;

        public d(yw0 value) {
            super(null);
            c = value;
        }

        public yw0 f() {
            return c;
        }
    }

    public static final class b {
        private b() {}

        public b(yn marker) {
            this();
        }

        /**
         * Bit 2 of mask replaces flag with false and the trailing object is ignored; for example
         * mask 2 with flag true still calls b with false.
         */
        public static ge1 c(b companion, tv2 env, boolean flag, JSONObject json, int mask, Object unused) {
            return companion.b(env, (mask & 2) != 0 ? false : flag, json);
        }

        public final f02<tv2, JSONObject, ge1> a() {
            return ge1.b();
        }

        public final ge1 b(tv2 env, boolean flag, JSONObject json) {
            yv2 logger = env.a();
            String type = (String) xd2.d(json, "type", null, logger, env, 2, null);
            zd2 registered = env.b().get(type);
            ge1 template;
            if (registered instanceof ge1) {
                template = (ge1) registered;
            } else {
                template = null;
            }
            // A registered ge1 overrides the JSON type with its own c(), so the variant chosen
            // below always matches the template's class.
            if (template != null) {
                String templateType = template.c();
                if (templateType != null) {
                    type = templateType;
                }
            }
            if (bc2.c(type, "gradient")) {
                // Because the type came from the template when one exists, template.e() here is a
                // cs0 and the cast holds; likewise for yw0 below.
                return new c(new cs0(env, (cs0) (template != null ? template.e() : null), flag, json));
            }
            // Any type other than the two names throws the error built by aw2.u for the "type"
            // field.
            if (!bc2.c(type, "radial_gradient")) {
                throw aw2.u(json, "type", type);
            }
            return new d(new yw0(env, (yw0) (template != null ? template.e() : null), flag, json));
        }
    }
}
