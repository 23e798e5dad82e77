/*
 * tg2 validator that accepts a list exactly when i21.h does.
 */
package okhttp3.internal;

import java.util.List;

public final class m11 implements tg2 {
  @Override // okhttp3.internal.tg2
  public final boolean isValid(List obj) {
    return i21.h(obj);
  }
}
