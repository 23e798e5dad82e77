/*
 * List validator that leaves the whole check to pd0.l.
 */
package okhttp3.internal;

import java.util.List;

public final class qc0 implements tg2 {
  @Override
  public final boolean isValid(List list) {
    return pd0.l(list);
  }
}
