/*
 * Decides whether a list is valid by passing it unchanged to sf0.E.
 */
package app.ads.internal;

import java.util.List;

public final class if0 implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return sf0.E(list);
  }
}
