/*
 * Validator whose isValid passes the whole list to ru0.g.
 */
package okhttp3.internal;

import java.util.List;

public final class au0 implements tg2 {
  @Override
  public final boolean isValid(List t) {
    return ru0.g(t);
  }
}
