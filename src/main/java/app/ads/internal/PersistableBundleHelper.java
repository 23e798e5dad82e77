/*
 * Static helper that stores a boolean under a key in a PersistableBundle.
 */
package app.ads.internal;

import android.os.PersistableBundle;

final class PersistableBundleHelper {

  public static void putBoolean(PersistableBundle persistableBundle, String key, boolean value) {
    persistableBundle.putBoolean(key, value);
  }
}
