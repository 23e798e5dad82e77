/*
 * Iterator that replays items already cached in e2a's list b. Once those run out, it pulls the
 * next element from e2a's iterator c, appends it to b and returns it. Several iterators over one
 * e2a therefore see the same sequence.
 */
package okhttp3.internal;

import java.util.Iterator;

final class d2a implements Iterator {
  final e2a c;
  int b;

  d2a(e2a source) {
    this.c = source;
    this.b = 0;
  }

  @Override
  public final boolean hasNext() {
    // More items remain while unread cached entries exist or the source iterator still has
    // elements.
    return b < c.b.size() || c.c.hasNext();
  }

  @Override
  public final Object next() {
    if (b < c.b.size()) {
      return c.b.get(b++);
    }
    c.b.add(c.c.next());
    // The recursive call takes the cached branch and returns the element just appended at index b.
    return next();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
