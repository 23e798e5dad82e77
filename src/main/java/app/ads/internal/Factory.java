/*
 * Marker type: a Lazy2 of T that adds no members.
 */
package app.ads.internal;

public interface Factory<T> extends Lazy2<T> {
}
