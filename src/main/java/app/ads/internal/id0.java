/*
 * Decides whether a list is valid by passing it unchanged to pd0.s.
 */
package app.ads.internal;

import java.util.List;

public final class id0 implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return pd0.s(list);
  }
}
