/*
 * Singleton factory that builds a dq0 from env and JSON through the masked constructor.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dq0$c extends df2<dq0> implements f02<tv2, JSONObject, dq0> {

   public static final dq0$c d = new dq0$c();


   dq0$c() {
      super(2);
   }

   @Override
   public final dq0 invoke(tv2 env, JSONObject it) {
      bc2.h(env, "env");
      bc2.h(it, "it");
      // A mask of 6 sets bits 2 and 4, so the parent becomes null and topLevel becomes false.
      return new dq0(env, null, false, it, 6, null);
   }
}
