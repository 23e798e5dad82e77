/*
 * Template for one of two kinds: percentage, where d wraps an rs0, or fixed, where c wraps an ns0.
 * b.b reads type from the JSON, lets a qt0 stored in env.b() supply the kind and a parent, and
 * builds the matching subclass. a resolves the inner template against data into a pt0 of the same
 * kind, and e returns the inner template. Any other subclass makes c, a and e throw rp2.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class qt0 implements sc2, zd2<pt0> {

    public static final b a_5;

    public static final class b {

        private b() {
        }

        public b(yn marker) {
            this();
        }

        public final qt0 b(tv2 env, boolean topLevel, JSONObject json) {
            String typeName;
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            String type = (String) xd2.d(json, "type", null, logger, env, 2, null);
            // env.b() maps names to stored parsers. A stored qt0 found under the type name is
            // reused below as the parent template.
            zd2 parser = env.b().get(type);
            qt0 templateHolder = parser instanceof qt0 ? (qt0) parser : null;
            // A stored template of a known kind overrides the declared type
            if (templateHolder != null && (typeName = templateHolder.c()) != null) {
                type = typeName;
            }
            if (bc2.c(type, "percentage")) {
                // For example, type "percentage" with no stored entry builds an rs0 with a null
                // parent. If the name maps to a stored fixed template, type becomes "fixed" and
                // the stored ns0 becomes the parent.
                rs0 percentageTemplate = new rs0(env, templateHolder != null ? (rs0) templateHolder.e() : null, topLevel, json);
                return new d(percentageTemplate);
            }
            if (bc2.c(type, "fixed")) {
                ns0 fixedTemplate = new ns0(env, templateHolder != null ? (ns0) templateHolder.e() : null, topLevel, json);
                return new c(fixedTemplate);
            }
            // Any type other than the two known names ends in the exception from aw2.u, built from
            // the json, the field name and the value.
            throw aw2.u(json, "type", type);
        }

        public final f02<tv2, JSONObject, qt0> a() {
            return qt0.b();
        }

        /**
         * Default-arguments helper. The bit with value 2 forces topLevel to false, so mask 2
         * ignores the passed flag. The last argument is never read.
         */
        public static qt0 c(b template, tv2 env, boolean topLevel, JSONObject json, int mask, Object obj) {
            if ((mask & 2) != 0) {
                topLevel = false;
            }
            return template.b(env, topLevel, json);
        }
    }


    private static final f02<tv2, JSONObject, qt0> b_3 = qt0$a.d;


    public static final f02 b() {
        return b_3;
    }

    private qt0() {
    }

    public qt0(yn marker) {
        this();
    }

    /**
     * Maps the subclass to its kind name, d to "percentage" and c to "fixed". That name is how b.b
     * matches a stored template.
     */
    public String c() {
        String typeName;
        if (this instanceof d) {
            typeName = "percentage";
        } else {
            if (!(this instanceof c)) {
                throw new rp2();
            }
            typeName = "fixed";
        }
        return typeName;
    }

    @Override
    public pt0 a(tv2 env, JSONObject data) {
        pt0 jsonValue;
        bc2.h(env, "env");
        bc2.h(data, "data");
        if (this instanceof d) {
            // The inner template's a builds the value from data, and the value is wrapped in the
            // pt0 variant of the same kind.
            pt0 jsonValue2 = new pt0.d(((d) this).f().a(env, data));
            jsonValue = jsonValue2;
        } else {
            if (!(this instanceof c)) {
                throw new rp2();
            }
            pt0 jsonValue3 = new pt0.c(((c) this).f().a(env, data));
            jsonValue = jsonValue3;
        }
        return jsonValue;
    }

    /**
     * Returns the wrapped rs0 or ns0 as Object. b.b casts it back to use as a parent.
     */
    public Object e() {
        Object value;
        if (this instanceof d) {
            value = ((d) this).f();
        } else {
            if (!(this instanceof c)) {
                throw new rp2();
            }
            value = ((c) this).f();
        }
        return value;
    }

    public static class d extends qt0 {
        private final rs0 c;

        public d(rs0 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public rs0 f() {
            return c;
        }
    }

    public static class c extends qt0 {
        private final ns0 c;

        public c(ns0 value) {
            super(null);
            bc2.h(value, "value");
            this.c = value;
        }

        public ns0 f() {
            return c;
        }
    }

    static {
        a_5 = new b(null);
    }
}
