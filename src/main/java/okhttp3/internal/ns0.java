/*
 * Template for one JSON property, "neighbour_page_width". The constructor reads the property into
 * a_5 through be2.f, and a then resolves a_5 against env and concrete data into an ms0. The static
 * readers hold the per-key parsing logic, and c_4 is the one used during resolution.
 */
package okhttp3.internal;

import org.json.JSONObject;

public class ns0 implements sc2, zd2<ms0> {
  public static final d b_3 = new d(null);
  
  private static final h02<String, JSONObject, tv2, t90> c_4 = ns0$b.d;
  
  private static final h02<String, JSONObject, tv2, String> d = ns0$c.d;
  
  private static final f02<tv2, JSONObject, ns0> e = ns0$a.d;
  
  public final pw1<w90> a_5;
  
  public ns0(tv2 env, ns0 parent, boolean topLevel, JSONObject json) {
    bc2.h(env, "env");
    bc2.h(json, "json");
    yv2 logger = env.a();
    // When a parent is given, its already read field is passed to be2.f along with topLevel. With
    // no parent, null is passed instead.
    pw1<w90> field = (parent == null) ? null : parent.a_5;
    pw1 result = be2.f(json, "neighbour_page_width", topLevel, field, w90.c.a(), logger, env);
    bc2.g(result, "readField(json, \"neighbo\u2026ate.CREATOR, logger, env)");
    this.a_5 = result;
  }
  
  // Default-argument constructor: bits of the mask select the defaults.
  public ns0(tv2 env, ns0 parent, boolean topLevel, JSONObject json, int mask, yn marker) {
    // Bit 2 clears the parent and bit 4 forces topLevel to false. Mask 6 therefore yields (env,
    // null, false, json), while mask 2 keeps the given topLevel value.
    this(env, ((mask & 2) != 0) ? null : parent, ((mask & 4) != 0) ? false : topLevel, json);
  }
  
  @Override
  public ms0 a(tv2 env, JSONObject data) {
    bc2.h(env, "env");
    bc2.h(data, "data");
    // c_4 reads the t90 for the key from data when a_5 needs a value from there.
    return new ms0(qw1.j(this.a_5, env, "neighbour_page_width", data, c_4));
  }
  
  public static final class d {
    private d() {}
    
    public d(yn marker) {
      this();
    }
  }
}
