/*
 * List validity check that returns whatever o10.z decides.
 */
package app.ads.internal;

import java.util.List;

public final class l00 implements tg2 {
  @Override
  public final boolean isValid(List value) {
    return o10.z(value);
  }
}
