/*
 * JSON model with one variant, c, tagged "solid", which wraps a v51. Parser b reads the "type"
 * field. If env's table holds an ie1 under that key, its type name replaces the read one and its
 * v51 is passed on as the base. b then builds a c for "solid" and throws the aw2.u error for any
 * other type. a turns a c into an he1.c by resolving its v51 against env and data.
 */
package app.ads.internal;

import org.json.JSONObject;

public abstract class ie1 implements sc2, zd2<he1> {
  public static final b a_5 = new b(null);
  private static final f02<tv2, JSONObject, ie1> b_3 = ie1$a.d;

  private ie1() {
  }

  public ie1(yn defaultConstructorMarker) {
    this();
  }

  public static final f02 b() {
    return b_3;
  }

  @Override
  public he1 a(tv2 env, JSONObject data) {
    bc2.h(env, "env");
    bc2.h(data, "data");
    // Each of these accessors accepts only c. Any other subclass gets an rp2.
    if (this instanceof c) {
      return new he1.c(((c) this).f().a(env, data));
    }
    throw new rp2();
  }

  public String c() {
    if (this instanceof c) {
      return "solid";
    }
    throw new rp2();
  }

  public Object e() {
    if (this instanceof c) {
      return ((c) this).f();
    }
    throw new rp2();
  }

  public static class c extends ie1 {
    private final v51 c;

    public c(v51 value) {
      super(null);
      bc2.h(value, "value");
      this.c = value;
    }

    public v51 f() {
      return this.c;
    }
  }

  public static final class b {
    private b() {
    }

    public b(yn defaultConstructorMarker) {
      this();
    }

    public static ie1 c(b parser, tv2 env, boolean topLevel, JSONObject json, int mask, Object marker) {
      // Bit 2 of mask means topLevel was left out, so it becomes false; for example, mask 2 with
      // topLevel true still passes false.
      return parser.b(env, (mask & 2) != 0 ? false : topLevel, json);
    }

    public final f02<tv2, JSONObject, ie1> a() {
      return ie1.b();
    }

    public final ie1 b(tv2 env, boolean topLevel, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "json");
      yv2 logger = env.a();
      String str = (String) xd2.d(json, "type", null, logger, env, 2, null);
      zd2 jsonParser = env.b().get(str);
      ie1 divShape = jsonParser instanceof ie1 ? (ie1) jsonParser : null;
      if (divShape != null) {
        String typeName = divShape.c();
        if (typeName != null) {
          str = typeName;
        }
      }
      if (bc2.c(str, "solid")) {
        return new ie1.c(new v51(env, divShape != null ? (v51) divShape.e() : null, topLevel, json));
      }
      throw aw2.u(json, "type", str);
    }
  }
}
