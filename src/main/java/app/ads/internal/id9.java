/*
 * Builds an immutable jd9 set. Insertion order is kept in the parent's array, and duplicates are
 * rejected by an open-addressed hash table d. If d is smaller than jd9.n asks for the current
 * count b, d is set to null. From then on elements go straight to the parent, and i() builds the
 * set through jd9.v. If d is still the exact expected size, i() builds a ue9 directly, reusing d
 * and the hash sum e.
 */
package app.ads.internal;

import java.util.Arrays;

public final class id9 extends xc9 {
  Object[] d;
  private int e;

  id9(int expectedSize) {
    super(expectedSize);
    int size = jd9.n(expectedSize);
    this.d = new Object[size];
  }

  @Override
  public final yc9 a(Object element) {
    this.g(element);
    return this;
  }

  public final id9 g(Object element) {
    element.getClass();
    if (this.d != null) {
      int tableSize = jd9.n(this.b);
      int len = this.d.length;
      if (tableSize <= len) {
        // attempt to insert into hash table
        int hash = element.hashCode();
        int idx = wc9.a(hash);
        while (true) {
          int mask = len - 1;
          // The mask wraps the probe into the table; for example, with len 8 a probe index of 9
          // lands on slot 1, and each occupied slot moves the probe on by one.
          int probeIndex = idx & mask;
          Object[] table = this.d;
          Object curr = table[probeIndex];
          if (curr == null) {
            table[probeIndex] = element;
            // e is the sum of hashes of the distinct elements only, because duplicates return
            // without changing it.
            this.e += hash;
            super.c(element);
            return this;
          } else if (curr.equals(element)) {
            return this;
          }
          idx++;
        }
      }
    }
    this.d = null;
    super.c(element);
    return this;
  }

  public final id9 h(Iterable elements) {
    elements.getClass();
    if (this.d != null) {
      for (Object element : elements) {
        this.g(element);
      }
    } else {
      super.d(elements);
    }
    return this;
  }

  public final jd9 i() {
    jd9 result;
    int actualLen = this.b;
    if (actualLen != 0) {
      if (actualLen != 1) {
        if (this.d != null
            && jd9.n(actualLen) == this.d.length) {
          int len2 = this.b;
          Object[] oldElements = this.a;
          // The element array is copied to the exact count only when jd9.D(count, capacity) is
          // true. Otherwise it is passed on as is.
          Object[] exactArray = jd9.D(len2, oldElements.length)
              ? Arrays.copyOf(oldElements, len2)
              : oldElements;
          int hashCode = this.e;
          Object[] table = this.d;
          int mask = (table.length) - 1;
          int len3 = this.b;
          result = new ue9(exactArray, hashCode, table, mask, len3);
        } else {
          result = jd9.v(this.b, this.a);
          this.b = result.size();
        }
        this.c = true;
        this.d = null;
      } else {
        // A single element becomes a bf9, so the hash table is not needed.
        Object member = this.a[0];
        member.getClass();
        result = new bf9(member);
      }
    } else {
      // empty set
      result = ue9.j;
    }
    return result;
  }
}
