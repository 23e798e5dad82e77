/*
 * Parses a JSON template with five optional fields (background_color, corner_radius, item_height,
 * item_width and stroke) and later resolves it against data into an ax0. The constructor stores
 * one pw1 per field, passing be2 the parent template's matching field, or null when there is no
 * parent. a(env, data) then has qw1 resolve each stored field with its static reader.
 * corner_radius falls back to an expression of 5 and item height and width to 10, both inside the
 * readers and when resolution yields null, while background_color and stroke get no default.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class bx0 implements sc2, zd2<ax0> {

    /**
     * Corner radius default holding 5, returned by b() and used by bx0$b and a().
     */
    private static final t90 g_2;

    /**
     * Item height default holding 10, returned by d() for bx0$d.
     */
    private static final t90 h;

    /**
     * Item width default holding 10, a separate instance from h, returned by e() for bx0$e.
     */
    private static final t90 i;

    /**
     * Readers handed to qw1 in a(), one singleton per key.
     */
    private static final h02<String, JSONObject, tv2, hv1<Integer>> j;

    private static final h02<String, JSONObject, tv2, t90> k;

    private static final h02<String, JSONObject, tv2, t90> l;

    private static final h02<String, JSONObject, tv2, t90> m;

    private static final h02<String, JSONObject, tv2, p81> n;

    private static final h02<String, JSONObject, tv2, String> o;

    /**
     * Factory returned by c() and h.a(); it builds templates with no parent.
     */
    private static final f02<tv2, JSONObject, bx0> p;
    public static final h f_3 = new h(null);

    public final pw1<hv1<Integer>> a_5;

    public final pw1<w90> b_3;

    public final pw1<w90> c_4;

    public final pw1<w90> d_3;

    public final pw1<s81> e_3;

    static {
        hv1.a expressions = hv1.a;
        g_2 = new t90(null, expressions.a(Long.valueOf(5L)), 1, null);
        Long ten = Long.valueOf(10L);
        h = new t90(null, expressions.a(ten), 1, null);
        i = new t90(null, expressions.a(ten), 1, null);
        j = bx0$a.d;
        k = bx0$b.d;
        l = bx0$d.d;
        m = bx0$e.d;
        n = bx0$f.d;
        o = bx0$g.d;
        p = bx0$c.d;
    }

    public bx0(tv2 env, bx0 parent, boolean topLevel, JSONObject json) {
        bc2.h(env, "env");
        bc2.h(json, "json");

        yv2 logger = env.a();

        // background_color is the only field read as an expression, with the same sv2.d()
        // converter and cy3.f helper as bx0$a.
        pw1 backgroundColor = be2.v(json, "background_color", topLevel, parent == null ? null : parent.a_5, sv2.d(), logger, env, cy3.f);
        bc2.g(backgroundColor, "readOptionalFieldWithExp…, env, TYPE_HELPER_COLOR)");
        this.a_5 = backgroundColor;

        pw1 parentCornerRadius = parent == null ? null : parent.b_3;
        // One w90 creator serves all three dimension fields.
        uw0.f dimensionCreator = w90.c;
        pw1 cornerRadius = be2.r(json, "corner_radius", topLevel, parentCornerRadius, dimensionCreator.a(), logger, env);
        bc2.g(cornerRadius, "readOptionalField(json, …ate.CREATOR, logger, env)");
        this.b_3 = cornerRadius;

        pw1 itemHeight = be2.r(json, "item_height", topLevel, parent == null ? null : parent.c_4, dimensionCreator.a(), logger, env);
        bc2.g(itemHeight, "readOptionalField(json, …ate.CREATOR, logger, env)");
        this.c_4 = itemHeight;

        pw1 itemWidth = be2.r(json, "item_width", topLevel, parent == null ? null : parent.d_3, dimensionCreator.a(), logger, env);
        bc2.g(itemWidth, "readOptionalField(json, …ate.CREATOR, logger, env)");
        this.d_3 = itemWidth;

        pw1 stroke = be2.r(json, "stroke", topLevel, parent == null ? null : parent.e_3, s81.d_3.a(), logger, env);
        bc2.g(stroke, "readOptionalField(json, …ate.CREATOR, logger, env)");
        this.e_3 = stroke;
    }

    /**
     * Bit 2 of mask replaces parent with null and bit 4 forces topLevel to false; mask 6, used by
     * bx0$c, sets both.
     */
    public bx0(tv2 env, bx0 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
        this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
    }

    public static final t90 b() {
        return g_2;
    }

    public static final f02 c() {
        return p;
    }

    /**
     * qw1.e resolves background_color and qw1.h the rest, each with its reader; each null
     * dimension result becomes its default, so the ax0 always gets non-null corner radius, item
     * height and item width, while stroke may be null.
     */
    @Override
    public ax0 a(tv2 env, JSONObject data) {
        bc2.h(env, "env");
        bc2.h(data, "data");
        t90 cornerRadius;
        t90 itemHeight;
        t90 itemWidth;
        return new ax0(qw1.e(this.a_5, env, "background_color", data, j),
                (cornerRadius = qw1.h(this.b_3, env, "corner_radius", data, k)) == null ? g_2 : cornerRadius,
                (itemHeight = qw1.h(this.c_4, env, "item_height", data, l)) == null ? h : itemHeight,
                (itemWidth = qw1.h(this.d_3, env, "item_width", data, m)) == null ? i : itemWidth,
                qw1.h(this.e_3, env, "stroke", data, n));
    }

    public static final t90 d() {
        return h;
    }

    public static final t90 e() {
        return i;
    }

    public static final class h {
        private h() {
        }

        public final f02<tv2, JSONObject, bx0> a() {
            return bx0.c();
        }

        public h(yn marker) {
            this();
        }
    }
}
