/*
 * Value source that takes a map from its provider, cast to MapProvider, and wraps it in a new
 * MapWrapper on each call.
 */
package app.ads.internal;

import java.util.Map;

public final class MapSupplier implements ValueSource {
   private final Provider2 provider;

   public MapSupplier(Provider2 provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      Map map = ((MapProvider)this.provider).get();
      return new MapWrapper(map);
   }
}
