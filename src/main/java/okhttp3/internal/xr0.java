/*
 * Describes an angle expression, default 0, and a list of colour integers, built from JSON by the
 * nested b.a. The angle must lie in 0 to 360 inclusive and the colour list must hold at least two
 * entries. Static a, b and c expose these private checks to other classes.
 */
package okhttp3.internal;

import java.util.List;

import org.json.JSONObject;

public class xr0
implements sc2 {
    public static final b c = new b(null);
    private static final hv1<Long> d = hv1.a.a(0L);
    private static final j14<Long> e = new ur0();
    private static final j14<Long> f = new vr0();
    private static final tg2<Integer> g = new wr0();
    private static final f02<tv2, JSONObject, xr0> h = xr0$a.d;
    public final hv1<Long> a_5;
    public final kv1<Integer> b;

    public xr0(hv1<Long> angle, kv1<Integer> colors) {
        bc2.h(angle, "angle");
        bc2.h(colors, "colors");
        this.a_5 = angle;
        this.b = colors;
    }

    /**
     * Both ends are inclusive: 0 and 360 pass, while -1 and 361 fail.
     */
    private static final boolean d(long l) {
        return 0L <= l && l <= 360L;
    }

    private static final boolean e(long l) {
        return 0L <= l && l <= 360L;
    }

    /**
     * A single colour fails; two or more pass.
     */
    private static final boolean f(List list) {
        bc2.h(list, "it");
        return list.size() >= 2;
    }

    public static final hv1 g() {
        return d;
    }

    public static final j14 h() {
        return f;
    }

    public static final tg2 i() {
        return g;
    }

    public static boolean a(long l) {
        return xr0.e(l);
    }

    public static boolean b(long l) {
        return xr0.d(l);
    }

    public static boolean c(List list) {
        return xr0.f(list);
    }

    public static final class b {
        private b() {
        }

        public final xr0 a(tv2 env, JSONObject json) {
            bc2.h(env, "env");
            bc2.h(json, "json");
            yv2 logger = env.a();
            Object companion = xr0.c;
            // The optional angle is read with validator f and default d; when the read still
            // yields null, d (0) is substituted below.
            hv1<Long> angle = td2.J(json, "angle", sv2.c(), xr0.h(), logger, env, xr0.g(), cy3.b);
            if (angle == null) {
                angle = xr0.g();
            }
            hv1<Long> resolvedAngle = angle;
            // Colours are read with the list validator g and have no default, unlike the angle.
            kv1<Integer> colors = td2.w(json, "colors", sv2.d(), xr0.i(), logger, env, cy3.f);
            bc2.g(colors, "readExpressionList(json,\u2026, env, TYPE_HELPER_COLOR)");
            return new xr0(resolvedAngle, colors);
        }

        public b(yn defaultArgs) {
            this();
        }
    }
}
