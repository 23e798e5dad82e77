/*
 * Bundles four collaborators into a holder for BindingTarget; each package-private final field is
 * set once in the constructor and never reassigned.
 */
package app.ads.internal;

final class BoundSources implements BindingTarget {
    final AdapterLoader owner;
    final RequestBatch view;
    final AdResponse2 cache;
    final Template clock;

    BoundSources(AdapterLoader owner, RequestBatch view, AdResponse2 cache, Template clock) {
        this.owner = owner;
        this.view = view;
        this.cache = cache;
        this.clock = clock;
    }
}
