/*
 * Supplies a set that is empty when the JSON provider yields null, and otherwise holds one
 * ExecutorPair of the provided bundle and the default executor. The bundle is fetched before that
 * check, so its provider runs on every call.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Set;

import org.json.JSONObject;

public final class SingletonSetSupplier implements ValueSource {
   private final Provider2 bundleProvider;
   private final Provider2 helperProvider;
   private final Provider2 jsonProvider;

   public SingletonSetSupplier(Provider2 bundleProvider, Provider2 helperProvider, Provider2 jsonProvider) {
      this.bundleProvider = bundleProvider;
      this.helperProvider = helperProvider;
      this.jsonProvider = jsonProvider;
   }

   @Override
   public final Object get() {
      BundleValue bundle = (BundleValue)this.bundleProvider.get();
      Executor2 executor = Defaults.EXECUTOR;
      ContextChecks.checkNotNull(executor);

      Set set;
      // Only whether the JSON value is null matters here; its content is never read.
      if ((JSONObject)this.jsonProvider.get() == null) {
         set = Collections.emptySet();
      } else {
         set = Collections.singleton(new ExecutorPair(bundle, executor));
      }

      ContextChecks.checkNotNull(set);
      return set;
   }
}
