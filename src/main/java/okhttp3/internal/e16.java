package okhttp3.internal;

public final class e16 {
  /**
   * True only when adapterClass equals the adapter-name string; null gives false.
   */
  public static boolean a(Object adapterClass, Object other) {
    boolean result = false;
    // The identity test is a shortcut, and equals still catches equal strings that are different
    // objects.
    if (adapterClass != "com.google.ads.mediation.admob.AdMobAdapter") {
      if (adapterClass == null)
        return result;
      if (!adapterClass.equals("com.google.ads.mediation.admob.AdMobAdapter"))
        return false;
    }
    return true;
  }
}
