/*
 * Boolean value for the kb5 interface, with a null Boolean stored as false. It converts to 1.0 or
 * 0.0 as a number and to "true" or "false" as text, and toString is the only method name it
 * accepts.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;

public final class m15 implements kb5 {
  private final boolean b;

  public m15(Boolean bool) {
    this.b = bool == null ? false : bool.booleanValue();
  }

  @Override // okhttp3.internal.kb5
  public final kb5 a(String methodName, vg9 scope, List list) {
    if ("toString".equals(methodName)) {
      return new le5(Boolean.toString(this.b));
    }
    // Any other method name throws; for example, calling foo on true gives "true.foo is not a
    // function.".
    throw new IllegalArgumentException(
        String.format("%s.%s is not a function.", Boolean.toString(this.b), methodName));
  }

  @Override // okhttp3.internal.kb5
  public final kb5 n() {
    return new m15(this.b);
  }

  @Override // okhttp3.internal.kb5
  public final Double o() {
    return Double.valueOf(true != this.b ? 0.0d : 1.0d);
  }

  @Override // okhttp3.internal.kb5
  public final Boolean p() {
    return this.b;
  }

  @Override // okhttp3.internal.kb5
  public final String m() {
    return Boolean.toString(this.b);
  }

  /**
   * Equality and hash depend only on the wrapped flag, so two instances with the same value are
   * interchangeable as keys.
   */
  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof m15) {
      return this.b == ((m15) obj).b;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Boolean.valueOf(this.b).hashCode();
  }

  @Override // okhttp3.internal.kb5
  public final Iterator s() {
    return null;
  }

  @Override
  public final String toString() {
    return String.valueOf(this.b);
  }
}
