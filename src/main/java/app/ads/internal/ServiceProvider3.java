/*
 * Lookup contract for components by class, either directly or through providers, for single
 * instances and for sets.
 */
package app.ads.internal;

import java.util.Set;

public interface ServiceProvider3 {
    <T> T get(Class<T> cls);
    <T> ComponentProvider<T> getProvider(Class<T> cls);
    <T> ComponentProvider<Set<T>> getSetProvider(Class<T> cls);
    <T> Set<T> getSet(Class<T> cls);
}
