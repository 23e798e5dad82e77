/*
 * Decides whether a list is valid by passing it unchanged to le0.C.
 */
package app.ads.internal;

import java.util.List;

public final class ie0 implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return le0.C(list);
  }
}
