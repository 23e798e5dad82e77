/*
 * tg2 validator that hands the whole list to d11.validate and returns its result.
 */
package okhttp3.internal;

import java.util.List;

public final class b11 implements tg2 {

  @Override
  public final boolean isValid(final List obj) {
    return d11.validate(obj);
  }
}
