/*
 * Holds two fields parsed from JSON, a_5 from "id" and b_3 from "params", each of which may be
 * given the matching field of a parent z70. The constructor reads both through be2 with the
 * environment's logger. a then resolves them against a data object into an s70, using the shared
 * static readers f and g. The factory h is reached through d.a and builds instances with the mask
 * defaults.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class z70 implements sc2, zd2<s70> {
  public static final d c_4 = new d(null);
  private static final j14<String> d = new x70();
  private static final j14<String> e = new y70();
  private static final h02<String, JSONObject, tv2, String> f = z70$b.d;
  private static final h02<String, JSONObject, tv2, JSONObject> g = z70$c.d;
  private static final f02<tv2, JSONObject, z70> h = z70$a.d;
  public final pw1<String> a_5;
  public final pw1<JSONObject> b_3;

  public z70(tv2 env, z70 parent, boolean topLevel, JSONObject json) {
    bc2.h(env, "env");
    bc2.h(json, "json");
    yv2 logger = env.a();
    // id is read with validator d (an x70) and receives the parent's a_5, or null without a
    // parent. topLevel is passed through to be2.i.
    pw1 field = be2.i(json, "id", topLevel, parent == null ? null : parent.a_5, d, logger, env);
    bc2.g(field, "readField(json, \"id\", to\u2026E_VALIDATOR, logger, env)");
    this.a_5 = field;
    // params is read as optional, with no validator, and receives the parent's b_3 in the same
    // way.
    field = be2.t(json, "params", topLevel, parent == null ? null : parent.b_3, logger, env);
    bc2.g(field, "readOptionalField(json, \u2026ent?.params, logger, env)");
    this.b_3 = field;
  }

  // Applies the defaults for the arguments flagged in mask.
  public z70(tv2 env, z70 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
    // Bit 2 clears parent and bit 4 forces topLevel to false, and marker is unused. For example,
    // mask 6 from z70$a drops both arguments, so json alone is parsed.
    this(env, (mask & 2) != 0 ? null : parent, (mask & 4) != 0 ? false : topLevel, json);
  }

  @Override
  public s70 a(tv2 env, JSONObject data) {
    bc2.h(env, "env");
    bc2.h(data, "data");
    // Each field is resolved by qw1 with its matching reader, f for id and g for params.
    return new s70(qw1.b(this.a_5, env, "id", data, f), qw1.e(this.b_3, env, "params", data, g));
  }

  public static final class d {
    private d() {
    }

    public d(yn marker) {
      this();
    }

    public final f02<tv2, JSONObject, z70> a() {
      return z70.f();
    }
  }

  /**
   * Accepts any string of one or more characters, so an empty string fails.
   */
  private static final boolean d(String it) {
    bc2.h(it, "it");
    return it.length() >= 1;
  }

  public static boolean b(String it) {
    return d(it);
  }

  /**
   * Same one-character minimum as d, and c exposes it publicly.
   */
  private static final boolean e(String it) {
    bc2.h(it, "it");
    return it.length() >= 1;
  }

  public static boolean c(String it) {
    return e(it);
  }

  /**
   * Returns validator e (a y70), which z70$b uses when reading the id.
   */
  public static final j14 g() {
    return e;
  }

  public static final f02 f() {
    return h;
  }
}
