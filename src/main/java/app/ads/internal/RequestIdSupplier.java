/*
 * Supplies the request id for the current ad request config. When REQUEST_ID_FLAG is on, it first
 * reads "request_id" from the JSON in adRequest.A, then from the JSON in adRequest.v.d; a parse
 * failure, missing key or empty value moves on to the next source. If the flag is off or no source
 * gives an id, a random non-negative int is used, for example -5 masked with Integer.MAX_VALUE
 * gives 2147483643.
 */
package app.ads.internal;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestIdSupplier implements ValueSource {
   private final Provider2 adRequestProvider;

   public RequestIdSupplier(Provider2 adRequestProvider) {
      this.adRequestProvider = adRequestProvider;
   }

   @Override
   public final Object get() {
      AdRequestConfig config = ((AdRequestSource)this.adRequestProvider).getConfig();
      FlagKey flag = AdFlags.REQUEST_ID_FLAG;
      String result;
      resolved: {
         if ((Boolean)FlagProvider.getInstance().getValue(flag)) {
            String extras = config.adRequest.A;
            if (!TextUtils.isEmpty(extras)) {
               try {
                  // getString throws JSONException when the key is absent, so that case is handled
                  // by the catch below rather than returning null.
                  result = new JSONObject(extras).getString("request_id");
                  if (!TextUtils.isEmpty(result)) {
                     break resolved;
                  }
               } catch (JSONException e) {
               }
            }

            // Checked only after the extras string gives nothing usable; a null v skips this
            // source.
            if (config.adRequest.v != null) {
               try {
                  result = new JSONObject(config.adRequest.v.d).getString("request_id");
                  if (!TextUtils.isEmpty(result)) {
                     break resolved;
                  }
               } catch (JSONException e) {
               }
            }
         }

         // No request id supplied, fall back to a random non-negative one
         result = String.valueOf(RandomSource.get().nextInt() & Integer.MAX_VALUE);
      }

      ContextChecks.checkNotNull(result);
      return result;
   }
}
