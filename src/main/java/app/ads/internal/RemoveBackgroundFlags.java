/*
 * Declares a boolean flag and a long flag under the measurement phenotype URI at class load.
 * isActive unboxes the current value of the boolean flag, and isEnabledFlag returns true without
 * reading any flag.
 */
package app.ads.internal;

public final class RemoveBackgroundFlags implements PlaybackFlags {
  public static final FlagValue removeBackgroundFlag;
  
  public static final FlagValue removeBackgroundIdFlag;
  
  static {
    FlagBuilder flagBuilder = 
      (new FlagBuilder(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))).withoutServices().build();

    removeBackgroundFlag = flagBuilder.createBooleanFlag("measurement.remove_app_background.client", false);

    removeBackgroundIdFlag = flagBuilder.createLongFlag("measurement.id.remove_app_background.client", 0L);
  }
  
  @Override
  public final boolean isActive() {
    return ((Boolean)removeBackgroundFlag.get()).booleanValue();
  }
  
  @Override
  public final boolean isEnabledFlag() {
    return true;
  }
}
