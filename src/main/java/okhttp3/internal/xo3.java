package okhttp3.internal;

import android.content.Context;
import android.content.res.Resources;

public class xo3 {
  private final String b;
  private final Resources a;

  public xo3(Context context) {
    zx2.i(context);

    this.a = context.getResources();
    // Names are looked up in the package that owns resource h23.a.
    this.b =
      a.getResourcePackageName(h23.a);
  }

  /**
   * Returns the string resource with the given name. Returns null if no
   * such resource was found.
   */
  public String a(String resourceName) {
    // getIdentifier yields 0 when that package has no string with this name.
    int resourceId = a.getIdentifier(resourceName, "string", b);

    if (resourceId == 0) {
      return null;
    } else {
      return a.getString(resourceId);
    }
  }
}
