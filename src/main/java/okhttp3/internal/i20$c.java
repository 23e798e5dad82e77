/*
 * Singleton factory building an i20 from env and JSON. Mask 6 sets bits 2 and 4, which gives a
 * null parent and allowMissing false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class i20$c extends df2<i20> implements f02<tv2, JSONObject, i20> {
   public static final i20$c d = new i20$c();

   i20$c() {
      super(2);
   }

   @Override
   public final i20 invoke(tv2 env, JSONObject it) {
      bc2.h(env, "env");
      bc2.h(it, "it");
      return new i20(env, null, false, it, 6, null);
   }
}
