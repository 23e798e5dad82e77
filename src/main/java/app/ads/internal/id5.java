/*
 * Iterates over the characters of the string held by an le5, returning each one in order as a new
 * single-character le5.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class id5 implements Iterator {
  final le5 c;
  private int b;

  id5(le5 source) {
    this.c = source;
    this.b = 0;
  }

  @Override
  public final boolean hasNext() {
    return this.b < le5.b(this.c).length();
  }

  @Override
  public final Object next() {
    int pos = this.b;
    le5 s = this.c;
    // At the end this throws, as Iterator requires. b moves forward only after the bound check
    // passes.
    if (pos >= le5.b(s).length()) {
      throw new NoSuchElementException();
    }
    this.b = pos + 1;
    String oneChar = String.valueOf(le5.b(s).charAt(pos));
    return new le5(oneChar);
  }
}
