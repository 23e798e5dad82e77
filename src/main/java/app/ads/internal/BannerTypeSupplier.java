package app.ads.internal;

/**
 * Supplies the ad format "banner" as a String.
 */
public final class BannerTypeSupplier implements ValueSource {
  public static BannerTypeSupplier create() {
    return BannerTypeSupplierHolder.getInstance();
  }

  @Override
  public final Object get() {
    // Returns the same constant string on every call.
    return "banner";
  }
}
