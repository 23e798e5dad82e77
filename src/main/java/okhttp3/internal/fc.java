/*
 * Interface that extends ok with the same type parameter and adds no methods.
 */
package okhttp3.internal;

public interface fc<T> extends ok<T> {
}
