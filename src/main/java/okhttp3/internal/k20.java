/*
 * Polymorphic template chosen by a JSON "type" key: "infinity" wraps a zm0 and "fixed" wraps a
 * v80. The nested parser b reads the key and builds the matching subclass. a() later resolves a
 * template against an environment and data into the matching j20 variant. c(), a() and e()
 * dispatch with instanceof over the two subclasses and throw rp2 for any other subclass.
 */
package okhttp3.internal;

import org.json.JSONObject;

public abstract class k20 implements sc2, zd2<j20> {
    public static final b a_5 = new b(null);
    /**
     * Shared parser function; b() and b.a() both return it.
     */
    private static final f02<tv2, JSONObject, k20> b_3 = k20$a.d;

    private k20() {
    }

    public k20(yn marker) {
        this();
    }

    public static final f02 b() {
        return b_3;
    }

    // Type key of this template in JSON.
    public String c() {
        if (this instanceof d) {
            return "infinity";
        }
        if (this instanceof c) {
            return "fixed";
        }
        throw new rp2();
    }

    @Override
    public j20 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        if (this instanceof d) {
            // Each variant resolves its wrapped value with the same env and data, so the j20
            // variant mirrors the template variant.
            return new j20.d(((d) this).f().a(env, data));
        }
        if (this instanceof c) {
            return new j20.c(((c) this).f().a(env, data));
        }
        throw new rp2();
    }

    public Object e() {
        if (this instanceof d) {
            return ((d) this).f();
        }
        if (this instanceof c) {
            return ((c) this).f();
        }
        throw new rp2();
    }

    public static final class b {

        private b() {
        }

        public b(yn marker) {
            this();
        }

        // Uses false for writeToJson when bit 2 of the mask is set.
        public static k20 c(b parser, tv2 env, boolean writeToJson, JSONObject json, int mask, Object marker) {
            return parser.b(env, (mask & 2) != 0 ? false : writeToJson, json);
        }

        public final f02<tv2, JSONObject, k20> a() {
            return k20.b();
        }

        public final k20 b(tv2 env, boolean writeToJson, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            String type = (String) xd2.d(json, "type", null, logger, env, 2, null);
            // If the environment has a template registered under this name, that template's own
            // type key replaces the name, and its wrapped value becomes the parent of the new zm0
            // or v80. For example, a type naming a registered "fixed" template builds a c whose
            // v80 starts from that template's value.
            zd2 parser = env.b().get(type);
            // A registered entry that is not a k20 is ignored, so the raw type string stays.
            k20 template = parser instanceof k20 ? (k20) parser : null;
            if (template != null) {
                String typeName = template.c();
                if (typeName != null) {
                    type = typeName;
                }
            }
            if (bc2.c(type, "infinity")) {
                return new d(new zm0(env, (zm0) (template != null ? template.e() : null), writeToJson, json));
            }
            if (bc2.c(type, "fixed")) {
                return new c(new v80(env, (v80) (template != null ? template.e() : null), writeToJson, json));
            }
            // Any type other than the two keys ends in the exception built by aw2.u.
            throw aw2.u(json, "type", type);
        }
    }

    public static class c extends k20 {
        private final v80 c;

        public c(v80 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public v80 f() {
            return this.c;
        }
    }

    public static class d extends k20 {
        private final zm0 c;

        public d(zm0 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public zm0 f() {
            return this.c;
        }
    }
}
