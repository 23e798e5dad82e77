/*
 * Serializable factory whose u returns a new empty ArrayList with initial capacity 2 on each call.
 */
package okhttp3.internal;

import java.io.Serializable;
import java.util.ArrayList;

final class ce9
        implements Serializable, xa9 {
  ce9(int ignored) {
  }

  @Override
  public final Object u() {
    return new ArrayList(2);
  }
}
