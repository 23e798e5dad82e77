/*
 * Value source for ViewOverlay objects: both create and get ask the provider for a new overlay and
 * apply ContextChecks.requireNonNull before returning it. The two methods do the same work, and
 * get returns the overlay as an Object for ValueSource callers.
 */
package app.ads.internal;

public final class ValueSupplier7 implements ValueSource {
   private final OverlayProvider provider;

   public ValueSupplier7(OverlayProvider provider) {
      this.provider = provider;
   }

   public final ViewOverlay create() {
      ViewOverlay overlay = this.provider.create();
      ContextChecks.requireNonNull(overlay);
      return overlay;
   }

   @Override
   public final Object get() {
      ViewOverlay overlay = this.provider.create();
      ContextChecks.requireNonNull(overlay);
      return overlay;
   }
}
