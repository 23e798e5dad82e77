/*
 * Closing hands the stored owner and resource to ResourceOwner.release, and each close call
 * invokes release again.
 */
package app.ads.internal;

public final class ResourceCloser implements Releasable2 {
    public final ResourceOwner owner;
    public final Predicate3 resource;

    public ResourceCloser(ResourceOwner resourceOwner, Predicate3 predicate3) {
        this.owner = resourceOwner;
        this.resource = predicate3;
    }

    @Override
    public final void close() {
        ResourceOwner.release(this.owner, this.resource);
    }
}
