/*
 * List validator that delegates the check to pt.d.c.
 */
package app.ads.internal;

import java.util.List;

public final class qt implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return pt.d.c(list);
  }
}
