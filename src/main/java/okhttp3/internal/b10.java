/*
 * tg2 validator that hands the whole list to o10.validate and returns its result.
 */
package okhttp3.internal;

import java.util.List;

public final class b10 implements tg2 {

  @Override
  public final boolean isValid(final List obj) {
    return o10.validate(obj);
  }
}
