/*
 * List validity check that returns whatever j01.v decides.
 */
package app.ads.internal;

import java.util.List;

public final class kz0 implements tg2 {
  @Override
  public final boolean isValid(List value) {
    return j01.v(value);
  }
}
