/*
 * Template for two kinds of transition, "set" (class d, holding a cy) and "change_bounds" (class
 * a, holding a wx), read from JSON. The companion's b reads the "type" field, may replace it with
 * the type of a template registered in the environment under that name, and builds the matching
 * subclass, passing that template's inner value along. a turns a template plus data into the
 * matching dy, e returns the inner value and c returns the type string. Any other subclass makes
 * these three methods throw rp2.
 */
package okhttp3.internal;

import org.json.JSONObject;

public abstract class ey implements sc2, zd2<dy> {

    /**
     * Reused parser function that b() and the companion's a() return.
     */
    private static final f02<tv2, JSONObject, ey> b_3 = ey$b.d;
    public static final c a = new c(null);

    public static class a extends ey {
        private final wx c;

        public a(wx value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public wx f() {
            return this.c;
        }
    }

    public static final class c {
        private c() {
        }

        public c(yn defaultArgs) {
            this();
        }

        /**
         * Mask bit 2 means z was omitted, so it defaults to false.
         */
        public static ey c(c companion, tv2 env, boolean z, JSONObject json, int i, Object obj) {
            if ((i & 2) != 0) {
                z = false;
            }
            return companion.b(env, z, json);
        }

        public final f02<tv2, JSONObject, ey> a() {
            return ey.b();
        }

        public final ey b(tv2 env, boolean z, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            // Reads the required "type" string, reporting problems through the environment's
            // logger.
            String type = (String) xd2.d(json, "type", null, logger, env, 2, null);
            zd2 parser = env.b().get(type);
            // A registered parser that is not an ey is ignored, as if nothing were registered.
            ey template = parser instanceof ey ? (ey) parser : null;
            if (template != null) {
                String typeName = template.c();
                // Example: JSON with type "fade2" and a registered ey.d template under "fade2"
                // gives type "set", so a d is built with that template's cy as its parent.
                if (typeName != null) {
                    type = typeName;
                }
            }
            if (bc2.c(type, "set")) {
                return new d(new cy(env, (cy) (template != null ? template.e() : null), z, json));
            }
            if (!bc2.c(type, "change_bounds")) {
                // Any type other than the two known ones ends in the exception built by aw2.u for
                // the "type" field.
                throw aw2.u(json, "type", type);
            }
            // The template's inner value is cast to wx; a registered "set" template cannot reach
            // here because its type string would be "set".
            return new a(new wx(env, (wx) (template != null ? template.e() : null), z, json));
        }
    }

    private ey() {
    }

    public ey(yn defaultArgs) {
        this();
    }

    public static final f02<tv2, JSONObject, ey> b() {
        return b_3;
    }

    public String c() {
        if (this instanceof d) {
            return "set";
        }
        if (this instanceof a) {
            return "change_bounds";
        }
        throw new rp2();
    }

    /**
     * Resolves through the inner template's a, so d gives a dy.d and a gives a dy.a.
     */
    @Override
    public dy a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        if (this instanceof d) {
            return new dy.d(((d) this).f().a(env, data));
        }
        if (this instanceof a) {
            return new dy.a(((a) this).f().a(env, data));
        }
        throw new rp2();
    }

    public Object e() {
        if (this instanceof d) {
            return ((d) this).f();
        }
        if (this instanceof a) {
            return ((a) this).f();
        }
        throw new rp2();
    }

    public static class d extends ey {

        private final cy c;

        public d(cy value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public cy f() {
            return this.c;
        }
    }
}
