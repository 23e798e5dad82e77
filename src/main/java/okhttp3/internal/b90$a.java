/*
 * Singleton creator that passes env and json to bc2.h, then returns b90.PARSER.parse of them.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class b90$a extends df2<b90> implements f02<tv2, JSONObject, b90> {
   public static final b90$a INSTANCE = new b90$a();

   b90$a() {
      super(2);
   }

   @Override
   public final b90 invoke(tv2 env, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "it");
      return b90.PARSER.parse(env, json);
   }
}
