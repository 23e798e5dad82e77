/*
 * Iterator wrapper over df9 that transforms each element, cast to zk5, into its name().
 */
package okhttp3.internal;

import java.util.ListIterator;

final class qd9 extends df9 {
  final rd9 c;

  qd9(rd9 owner, ListIterator listIterator) {
    super(listIterator);
    this.c = owner;
  }

  @Override
  final Object a(Object value) {
    return ((zk5) value).name();
  }
}
