/*
 * Holds the bitrate, mime_type, resolution and url read from a JSON object. Each is an hv1
 * expression except resolution, which is the nested c holding height and width. b.a reads the
 * fields with td2 helpers and the env's logger, and resolution goes through c's own parser. The
 * static f02 fields expose both parsers as functions for other readers.
 */
package app.ads.internal;

import android.net.Uri;

import org.json.JSONObject;

public class el1 implements sc2 {
	public static final b e = new b(null);
	private static final f02<tv2, JSONObject, el1> f = el1$a.d;
	public final hv1<Long> a_5;
	public final hv1<String> b;
	public final c c_4;
	public final hv1<Uri> d;

	public static class c implements sc2 {
		public static final b c_4 = new b(null);
		private static final j14<Long> d = new al1();
		private static final j14<Long> e = new bl1();
		private static final j14<Long> f = new cl1();
		private static final j14<Long> g = new dl1();
		private static final f02<tv2, JSONObject, c> h = el1$c$a.d;
		public final hv1<Long> a_5;
		public final hv1<Long> b;

		public static final class b {
			private b() {
			}

			public b(yn defaultArgs) {
				this();
			}

			public final c a(tv2 env, JSONObject json) {
				bc2.h(env, "env");
				bc2.h(json, "json");
				yv2 logger = env.a();
				// Height is read with the validator from c.j(), width with the one from c.k();
				// both use the integer type helper cy3.b.
				hv1 height = td2.t(json, "height", sv2.c(), c.j(), logger, env, cy3.b);
				bc2.g(height, "readExpression(json, \"he…er, env, TYPE_HELPER_INT)");
				hv1 width = td2.t(json, "width", sv2.c(), c.k(), logger, env, cy3.b);
				bc2.g(width, "readExpression(json, \"wi…er, env, TYPE_HELPER_INT)");
				return new c(height, width);
			}

			public final f02<tv2, JSONObject, c> b() {
				return c.i();
			}
		}

		public c(hv1<Long> height, hv1<Long> width) {
			bc2.h(height, "height");
			bc2.h(width, "width");
			this.a_5 = height;
			this.b = width;
		}

		/**
		 * a through d each report whether the value is strictly positive, so a(0) is false and
		 * a(1) is true.
		 */
		public static boolean a(long value) {
			return f(value);
		}

		public static boolean b(long value) {
			return g(value);
		}

		public static boolean c(long value) {
			return e(value);
		}

		public static boolean d(long value) {
			return h(value);
		}

		private static final boolean e(long value) {
			return value > 0;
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

		public static final f02 i() {
			return h;
		}

		public static final j14 j() {
			return e;
		}

		public static final j14 k() {
			return g;
		}
	}

	public static final class b {
		private b() {
		}

		public b(yn defaultArgs) {
			this();
		}

		public final el1 a(tv2 env, JSONObject json) {
			bc2.h(env, "env");
			bc2.h(json, "json");
			yv2 logger = env.a();
			// bitrate is read with td2.I and not passed to bc2.g. The constructor checks neither
			// bitrate nor resolution, unlike mimeType and url.
			hv1 bitrate = td2.I(json, "bitrate", sv2.c(), logger, env, cy3.b);
			hv1<String> mimeType = td2.u(json, "mime_type", logger, env, cy3.c);
			bc2.g(mimeType, "readExpression(json, \"mi… env, TYPE_HELPER_STRING)");
			// Resolution is parsed with the nested c parser returned by c.c_4.b().
			c resolution = td2.G(json, "resolution", c.c_4.b(), logger, env);
			hv1 url = td2.s(json, "url", sv2.e(), logger, env, cy3.e);
			bc2.g(url, "readExpression(json, \"ur…er, env, TYPE_HELPER_URI)");
			return new el1(bitrate, mimeType, resolution, url);
		}

		public final f02<tv2, JSONObject, el1> b() {
			return el1.a();
		}
	}

	public el1(hv1<Long> bitrate, hv1<String> mimeType, c resolution, hv1<Uri> url) {
		bc2.h(mimeType, "mimeType");
		bc2.h(url, "url");
		this.a_5 = bitrate;
		this.b = mimeType;
		this.c_4 = resolution;
		this.d = url;
	}

	public static final f02 a() {
		return f;
	}
}
