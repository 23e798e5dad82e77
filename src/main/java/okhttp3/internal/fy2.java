/*
 * Generic one-method predicate: apply takes a T and returns a boolean.
 */
package okhttp3.internal;

public interface fy2<T> {
    boolean apply(T t);
}
