/*
 * Holds a background color expression, a radius and a stroke. Its nested b builds an instance from
 * JSON: background_color is read with td2.I, radius with td2.G and a fallback to the shared
 * default e, and stroke with td2.G. Field f exposes the same parsing as the fy$a function object,
 * and the constructor passes only radius to bc2.h.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class fy implements sc2 {
    public static final b d = new b(null);
    /**
     * Default radius shared by every instance parsed without one, built from the value 10 through
     * hv1.a.a.
     */
    private static final t90 e = new t90(null, hv1.a.a(10L), 1, null);
    private static final f02<tv2, JSONObject, fy> f = fy$a.d;
    public final hv1<Integer> a_5;
    public final t90 b;
    public final p81 c;

    public fy(hv1<Integer> bgColor, t90 radius, p81 stroke) {
        bc2.h(radius, "radius");
        this.a_5 = bgColor;
        this.b = radius;
        this.c = stroke;
    }

    public static final t90 a() {
        return e;
    }

    public static final class b {
        private b() {
        }

        public b(yn defaultArgs) {
            this();
        }

        public final fy a(tv2 env, JSONObject jsonObject) {
            bc2.h(env, "env");
            bc2.h(jsonObject, "json");

            // Parse background_color
            yv2 logger = env.a();
            Object companion = fy.d;
            hv1 backgroundExpression = td2.I(jsonObject, "background_color",
                    sv2.d(), logger, env, cy3.f);

            // Parse radius, falling back to the default radius
            t90 radiusValue = td2.G(jsonObject, "radius", t90.c.b(), logger, env);
            // This fallback keeps radius non-null whenever td2.G returns null, so the
            // constructor's bc2.h check on radius receives a value.
            if (radiusValue == null) {
                radiusValue = fy.a();
            }
            bc2.g(radiusValue, "JsonParser.readOptional(… ?: RADIUS_DEFAULT_VALUE");

            // Parse stroke
            p81 strokeValue = td2.G(jsonObject, "stroke", p81.d.b(), logger, env);

            return new fy(backgroundExpression, radiusValue, strokeValue);
        }
    }
}
