/*
 * Restores a dh from a Bundle by delegating to eh1.a.b.
 */
package app.ads.internal;

import android.os.Bundle;

import com.yandex.mobile.ads.impl.dh;
import com.yandex.mobile.ads.impl.eh1;

public final class ie4 implements dh.a {
  @Override
  public final dh fromBundle(Bundle bundle) {
    return eh1.a.b(bundle);
  }
}
