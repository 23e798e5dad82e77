/*
 * Task whose a() calls endAdUnitExposure for the stored ad unit id, passing the inherited c value.
 */
package okhttp3.internal;

final class k37 extends vq7 {
    final String f;
    final g38 g;

    k37(g38 owner, String adUnitId) {
        super(owner, true);
        this.g = owner;
        this.f = adUnitId;
    }

    @Override
    final void a() {
        zx2.i(g38.r(this.g)).endAdUnitExposure(this.f, this.c);
    }
}
