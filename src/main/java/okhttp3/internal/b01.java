/*
 * tg2 validator that hands the whole list to j01.validate and returns its result.
 */
package okhttp3.internal;

import java.util.List;

public final class b01 implements tg2 {

  @Override
  public final boolean isValid(final List obj) {
    return j01.validate(obj);
  }
}
