/*
 * Decides whether a list is valid by passing it unchanged to kg1.C.
 */
package app.ads.internal;

import java.util.List;

public final class if1 implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return kg1.C(list);
  }
}
