/*
 * Supplier whose u returns wwa.c applied to the stored Context.
 */
package okhttp3.internal;

import android.content.Context;

public final class z6a implements xa9 {
  public final Context b;

  public z6a(Context context) {
    this.b = context;
  }

  @Override
  public final Object u() {
    return wwa.c(b);
  }
}
