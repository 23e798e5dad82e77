/*
 * List validity check that returns whatever d11.E decides.
 */
package app.ads.internal;

import java.util.List;

public final class l01 implements tg2 {
  @Override
  public final boolean isValid(List value) {
    return d11.E(value);
  }
}
