/*
 * Generic predicate with a single apply method that tests one value.
 */
package okhttp3.internal;

public interface ey2<T> {
  boolean apply(T t);
}
