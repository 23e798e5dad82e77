/*
 * Callback contract whose single method a receives a Context.
 */
package app.ads.internal;

import android.content.Context;

public interface vk2 {
  void a(Context context);
}
