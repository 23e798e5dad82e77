/*
 * Singleton creator that passes env and json to bc2.h, then returns b90.c.PARSER.parse of them.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class b90$c$a extends df2<b90.c> implements f02<tv2, JSONObject, b90.c> {
   public static final b90$c$a INSTANCE = new b90$c$a();

   b90$c$a() {
      super(2);
   }

   @Override
   public final b90.c invoke(tv2 env, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "it");
      return b90.c.PARSER.parse(env, json);
   }
}
