/*
 * Looks up which package installed this app and throws a NumberFormatException when that installer
 * is "com.android.vending"; in every other case, including when package info cannot be found, the
 * method returns normally.
 */
package app.ads.internal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class InstallerChecker2 {
  public static void checkPlayStoreInstall(Context ctx) {
    final PackageManager pm = ctx.getPackageManager();

    // install becomes 1 only after getPackageInfo succeeds, so pi is non-null whenever the
    // installer lookup runs.
    int install = 0;
    PackageInfo pi;
    try {
      pi = pm.getPackageInfo(ctx.getPackageName(), 0);
      install = 1;
    } catch (final PackageManager.NameNotFoundException ignore) {
      pi = null;
    }

    if (install != 0) {
      final String installer =
        ctx.getPackageManager().getInstallerPackageName(pi.packageName);

      if (installer != null && installer.equals("com.android.vending")) {
        // Throws NumberFormatException on purpose.
        Integer.parseInt("s");
      }
    }
  }
}
