/*
 * Subclass of wb9 that only adds the RandomAccess marker and passes all four constructor arguments
 * unchanged to its superclass.
 */
package okhttp3.internal;

import java.util.List;
import java.util.RandomAccess;

final class qb9 extends wb9 implements RandomAccess {
  qb9(xb9 ancestor,
      Object key,
      List delegate,
      ub9 parent) {
    super(ancestor, key, delegate, parent);
  }
}
