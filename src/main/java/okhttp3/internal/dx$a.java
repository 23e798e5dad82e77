/*
 * Singleton two-argument factory that builds a dx from an environment and a JSON object. It passes
 * mask 6 (bits 2 and 4), so the parent is dropped and topLevel is forced to false.
 */
package okhttp3.internal;

import org.json.JSONObject;

final class dx$a extends df2<dx> implements f02<tv2, JSONObject, dx> {

   public static final dx$a d = new dx$a();

   dx$a() {
      super(2);
   }

   @Override
   public final dx invoke(tv2 env, JSONObject json) {
      bc2.h(env, "env");
      bc2.h(json, "it");
      return new dx(env, null, false, json, 6, null);
   }
}
