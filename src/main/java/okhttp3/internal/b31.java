package okhttp3.internal;

import org.json.JSONObject;

/**
 * Size value with three variants: c wraps a fixed t90, d a match_parent gs0, and e a wrap_content
 * mp1. The nested b.a() reads the JSON "type" field and builds the matching variant through that
 * value type's parser. Any other type is looked up in env's template store and must resolve to a
 * c31, or a parsing error is thrown. b() unwraps whichever value is held, and a() exposes the
 * b31$a parser function.
 */
public abstract class b31 implements sc2 {
    public static final b a_5;
    private static final f02<tv2, JSONObject, b31> b;

    static {
        
        a_5 = new b(null);
        b = b31$a.d;
    }

    private b31() {
        super();
    }

    public static final f02 a() {
        return b;
    }

    /**
     * The yn argument is ignored; it only selects this overload.
     */
    public b31(yn marker) {
        this();
    }

    /**
     * Unwraps the value held by variant c, d or e; any other subclass makes it throw rp2.
     */
    public Object b() {
        Object value;
        if(this instanceof c) {
            value = ((c)this).c();
        }
        else if(this instanceof d) {
            value = ((d)this).c();
        }
        else if(this instanceof e) {
            value = ((e)this).c();
        }
        else {
            throw new rp2();
        }

        return value;
    }


    public static class c extends b31 {
        private final t90 c;

        public c(t90 value) {
            super();
            bc2.h(value, "value");
            this.c = value;
        }

        public t90 c() {
            return this.c;
        }
    }

    public static class d extends b31 {
        private final gs0 c;

        public d(gs0 value) {
            super();
            bc2.h(value, "value");
            this.c = value;
        }

        public gs0 c() {
            return this.c;
        }
    }

    public static class e extends b31 {
        private final mp1 c;

        public e(mp1 value) {
            super();
            bc2.h(value, "value");
            this.c = value;
        }

        public mp1 c() {
            return this.c;
        }
    }

    public static final class b {
        private b() {
            super();
        }

        public b(yn marker) {
            this();
        }

        public final b31 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            String type = (String)xd2.d(json, "type", null, env.a(), env, 2, null);
            switch(type) {
                case "wrap_content": {
                    return new e(mp1.d.a(env, json));
                }
                case "fixed": {
                    return new c(t90.c.a(env, json));
                }
                case "match_parent": {
                    return new d(gs0.b.a(env, json));
                }
                default: {
                    break;
                }
            }

            // Unknown types fall back to a template registered under that name, and a result that
            // is not a c31 counts as missing.
            zd2 template = env.b().a(type, json);
            c31 sizeTemplate;
            if(template instanceof c31) {
                sizeTemplate = (c31)template;
            }
            else {
                sizeTemplate = null;
            }

            if(sizeTemplate == null) {
                // For example, a "type" of "auto" with no c31 template registered ends here with
                // the error from aw2.u.
                throw aw2.u(json, "type", type);
            }
            return sizeTemplate.a(env, json);
        }

        public final f02<tv2, JSONObject, b31> b() {
            return b31.a();
        }
    }

}
