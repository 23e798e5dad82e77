/*
 * Parses a JSON object with bitrate, mime_type, resolution and url keys into a template of
 * unresolved fields, then resolves that template into an el1. Resolution is itself a nested
 * template h holding height and width, parsed and resolved the same way. Construction reads each
 * key through be2, passing the same field of an optional parent template; a(env, data) hands every
 * stored field to a qw1 helper with a static reader for the same key. The static factories always
 * start with no parent and the flag false.
 */
package okhttp3.internal;

import android.net.Uri;

import org.json.JSONObject;

public class gl1 implements sc2, zd2<el1> {
    public static final g e_3 = new g(null);
    /**
     * f_3, g, h_3 and j are the readers a(env, data) pairs with bitrate, mime_type, resolution and
     * url respectively.
     */
    private static final h02<String, JSONObject, tv2, hv1<Long>> f_3 = a.d;
    private static final h02<String, JSONObject, tv2, hv1<String>> g = c.d;
    private static final h02<String, JSONObject, tv2, el1.c> h_3 = d.d;
    private static final h02<String, JSONObject, tv2, String> i = e.d;
    private static final h02<String, JSONObject, tv2, hv1<Uri>> j = f.d;
    /**
     * JSON factory returned by b() and g.a(); it builds a template without a parent and with the
     * flag false.
     */
    private static final f02<tv2, JSONObject, gl1> k = b.d;

    /**
     * Parsed fields for bitrate, mime_type, resolution and url; a child template built with this
     * one as parent hands each to be2 for the same key.
     */
    public final pw1<hv1<Long>> a_5;
    public final pw1<hv1<String>> b_3;
    public final pw1<h> c_4;
    public final pw1<hv1<Uri>> d_3;

    /**
     * Bitrate reader: calls td2.I with sv2.c() and the int type helper cy3.b and returns its
     * result unchanged.
     */
    static final class a extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
        public static final a d = new a();

        a() {
            super(3);
        }

        @Override
        public final hv1<Long> a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            return td2.I(json, key, sv2.c(), env.a(), env, cy3.b);
        }
    }

    static final class c extends df2<hv1<String>> implements h02<String, JSONObject, tv2, hv1<String>> {
        public static final c d = new c();

        c() {
            super(3);
        }

        @Override
        public final hv1<String> a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            // mime_type is read by td2.u with the string type helper cy3.c; unlike the Long and
            // Uri readers, no sv2 argument is passed.
            hv1<String> expression = td2.u(json, key, env.a(), env, cy3.c);
            bc2.g(expression, "readExpression(json, key\u2026 env, TYPE_HELPER_STRING)");
            return expression;
        }
    }

    static final class d extends df2<el1.c> implements h02<String, JSONObject, tv2, el1.c> {
        public static final d d = new d();

        d() {
            super(3);
        }

        @Override
        public final el1.c a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            // Resolution is read by td2.G with the creator el1.c.c_4.b() and no type helper, since
            // the value is an el1.c object rather than an expression.
            return td2.G(json, key, el1.c.c_4.b(), env.a(), env);
        }
    }

    static final class e extends df2<String> implements h02<String, JSONObject, tv2, String> {
        public static final e d = new e();

        e() {
            super(3);
        }

        @Override
        public final String a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            // td2.q returns Object, so this cast throws ClassCastException when the stored value
            // is not a String.
            Object value = td2.q(json, key, env.a(), env);
            bc2.g(value, "read(json, key, env.logger, env)");
            return (String) value;
        }
    }

    static final class f extends df2<hv1<Uri>> implements h02<String, JSONObject, tv2, hv1<Uri>> {
        public static final f d = new f();

        f() {
            super(3);
        }

        @Override
        public final hv1<Uri> a(String key, JSONObject json, tv2 env) {
            bc2.h(key, "key");
            bc2.h(json, "json");
            bc2.h(env, "env");
            hv1 expression = td2.s(json, key, sv2.e(), env.a(), env, cy3.e);
            bc2.g(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_URI)");
            return expression;
        }
    }

    static final class b extends df2<gl1> implements f02<tv2, JSONObject, gl1> {
        public static final b d = new b();

        b() {
            super(2);
        }

        @Override
        public final gl1 invoke(tv2 env, JSONObject it) {
            bc2.h(env, "env");
            bc2.h(it, "it");
            // Mask 6 sets both bits 2 and 4, so parent is forced to null and flag to false
            // regardless of these arguments.
            return new gl1(env, null, false, it, 6, null);
        }
    }

    public gl1(tv2 env, gl1 parent, boolean flag, JSONObject json, int mask, yn defaultArgs) {
        // Bit 2 of mask drops parent and bit 4 forces flag to false; mask 6 clears both, mask 4
        // keeps parent but forces flag false, and mask 0 passes both through.
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : flag, json);
    }

    public static final f02 b() {
        return k;
    }

    public gl1(tv2 env, gl1 parent, boolean flag, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");
        yv2 logger = env.a();
        // Each key is read with the parent's field for that key, or null without a parent; the
        // labels given to bc2.g mark bitrate and resolution as optional reads and mime_type and
        // url as plain field reads.
        pw1<hv1<Long>> bitrateField = be2.v(json, "bitrate", flag, parent == null ? null : parent.a_5, sv2.c(), logger, env, cy3.b);
        bc2.g(bitrateField, "readOptionalFieldWithExp\u2026er, env, TYPE_HELPER_INT)");
        this.a_5 = bitrateField;
        pw1<hv1<String>> mimeTypeField = be2.l(json, "mime_type", flag, parent == null ? null : parent.b_3, logger, env, cy3.c);
        bc2.g(mimeTypeField, "readFieldWithExpression(\u2026 env, TYPE_HELPER_STRING)");
        this.b_3 = mimeTypeField;
        // The creator h.c_4.a() resolves to h.a.d, so resolution is parsed into a nested h
        // template without a type helper.
        pw1<h> resolutionField = be2.r(json, "resolution", flag, parent == null ? null : parent.c_4, h.c_4.a(), logger, env);
        bc2.g(resolutionField, "readOptionalField(json, \u2026ate.CREATOR, logger, env)");
        this.c_4 = resolutionField;
        pw1<hv1<Uri>> urlField = be2.j(json, "url", flag, parent == null ? null : parent.d_3, sv2.e(), logger, env, cy3.e);
        bc2.g(urlField, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_URI)");
        this.d_3 = urlField;
    }

    /**
     * Holder exposed as e_3 whose a() forwards to gl1.b(), returning the factory b.d.
     */
    public static final class g {
        private g() {
        }

        public g(yn defaultArgs) {
            this();
        }

        public final f02<tv2, JSONObject, gl1> a() {
            return gl1.b();
        }
    }

    /**
     * Builds el1 from values resolved in the order bitrate, mime_type, resolution, url: bitrate
     * through qw1.e, resolution through qw1.h and the other two through qw1.b, each given its
     * stored field, env, key, data and reader.
     */
    @Override
    public el1 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        return new el1(qw1.e(this.a_5, env, "bitrate", data, f_3), qw1.b(this.b_3, env, "mime_type", data, g), qw1.h(this.c_4, env, "resolution", data, h_3), qw1.b(this.d_3, env, "url", data, j));
    }

    /**
     * Nested template for resolution with height and width, parsed and resolved like the outer
     * class but with validators on both keys.
     */
    public static class h implements sc2, zd2<el1.c> {
        public static final e c_4 = new e(null);
        /**
         * Validators: d_3 and f go to be2.k when height and width are parsed, while e and g,
         * returned by k() and l(), go to td2.t when the keys are read from data.
         */
        private static final j14<Long> d_3 = new hl1();
        private static final j14<Long> e = new il1();
        private static final j14<Long> f = new jl1();
        private static final j14<Long> g = new kl1();
        /**
         * h_3 and j are the readers a(env, data) pairs with height and width.
         */
        private static final h02<String, JSONObject, tv2, hv1<Long>> h_3 = b.d;
        private static final h02<String, JSONObject, tv2, String> i = c.d;
        private static final h02<String, JSONObject, tv2, hv1<Long>> j = d.d;
        private static final f02<tv2, JSONObject, h> k = a.d;

        public final pw1<hv1<Long>> a_5;
        public final pw1<hv1<Long>> b_3;

        static final class b extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
            public static final b d = new b();

            b() {
                super(3);
            }

            @Override
            public final hv1<Long> a(String key, JSONObject json, tv2 env) {
                bc2.h(key, "key");
                bc2.h(json, "json");
                bc2.h(env, "env");
                // Height reader: td2.t with sv2.c(), validator e from k() and the int type helper
                // cy3.b.
                hv1 expression = td2.t(json, key, sv2.c(), h.k(), env.a(), env, cy3.b);
                bc2.g(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_INT)");
                return expression;
            }
        }

        /**
         * Public bridges to the private checks: b uses g, c uses i, d uses f and e uses h; each
         * accepts only values above zero, so 1 passes while 0 and -5 fail.
         */
        public static boolean b(long value) {
            return g(value);
        }

        public static boolean c(long value) {
            return i(value);
        }

        public static boolean d(long value) {
            return f(value);
        }

        public static boolean e(long value) {
            return h(value);
        }

        private static final boolean f(long value) {
            return value > 0;
        }

        private static final boolean g(long value) {
            return value > 0;
        }

        private static final boolean h(long value) {
            return value > 0;
        }

        private static final boolean i(long value) {
            return value > 0;
        }

        /**
         * The bare name e here resolves to the j14 field, not the nested class e; Java keeps field
         * and type names apart.
         */
        public static final j14 k() {
            return e;
        }

        public static final j14 l() {
            return g;
        }

        /**
         * Same mask rule as the outer class: bit 2 drops parent, bit 4 forces flag false.
         */
        public h(tv2 env, h parent, boolean flag, JSONObject json, int mask, yn defaultArgs) {
            this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : flag, json);
        }

        /**
         * Holder whose a() returns h.j(), the factory a.d; the instance h.c_4 supplies the creator
         * the outer class uses for resolution.
         */
        public static final class e {
            private e() {
            }

            public e(yn defaultArgs) {
                this();
            }

            public final f02<tv2, JSONObject, h> a() {
                return h.j();
            }
        }

        public h(tv2 env, h parent, boolean flag, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            // Both keys go through be2.k with sv2.c(), the int type helper and a parse-time
            // validator, d_3 for height and f for width.
            pw1<hv1<Long>> heightField = be2.k(json, "height", flag, parent == null ? null : parent.a_5, sv2.c(), d_3, logger, env, cy3.b);
            bc2.g(heightField, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_INT)");
            this.a_5 = heightField;
            pw1<hv1<Long>> widthField = be2.k(json, "width", flag, parent == null ? null : parent.b_3, sv2.c(), f, logger, env, cy3.b);
            bc2.g(widthField, "readFieldWithExpression(\u2026er, env, TYPE_HELPER_INT)");
            this.b_3 = widthField;
        }

        public static final f02 j() {
            return k;
        }

        /**
         * Resolves height and width through qw1.b with readers h_3 and j, passing height first to
         * el1.c.
         */
        @Override
        public el1.c a(tv2 env, JSONObject data) {
            bc2.h(env, "env");
            bc2.h(data, "data");
            return new el1.c(qw1.b(this.a_5, env, "height", data, h_3), qw1.b(this.b_3, env, "width", data, j));
        }

        static final class c extends df2<String> implements h02<String, JSONObject, tv2, String> {
            public static final c d = new c();

            c() {
                super(3);
            }

            @Override
            public final String a(String key, JSONObject json, tv2 env) {
                bc2.h(key, "key");
                bc2.h(json, "json");
                bc2.h(env, "env");
                Object value = td2.q(json, key, env.a(), env);
                bc2.g(value, "read(json, key, env.logger, env)");
                return (String) value;
            }
        }

        static final class a extends df2<h> implements f02<tv2, JSONObject, h> {
            public static final a d = new a();

            a() {
                super(2);
            }

            @Override
            public final h invoke(tv2 env, JSONObject it) {
                bc2.h(env, "env");
                bc2.h(it, "it");
                return new h(env, null, false, it, 6, null);
            }
        }

        static final class d extends df2<hv1<Long>> implements h02<String, JSONObject, tv2, hv1<Long>> {
            public static final d d = new d();

            d() {
                super(3);
            }

            @Override
            public final hv1<Long> a(String key, JSONObject json, tv2 env) {
                bc2.h(key, "key");
                bc2.h(json, "json");
                bc2.h(env, "env");
                // Width reader: like b, but checks with validator g from l().
                hv1 expression = td2.t(json, key, sv2.c(), h.l(), env.a(), env, cy3.b);
                bc2.g(expression, "readExpression(json, key\u2026er, env, TYPE_HELPER_INT)");
                return expression;
            }
        }
    }
}
