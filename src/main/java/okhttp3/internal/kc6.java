/*
 * Final class whose equals and hashCode always throw a NullPointerException, because they execute
 * throw null.
 */
package okhttp3.internal;

public final class kc6 {

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
