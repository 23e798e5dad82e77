/*
 * Holds one listener object and, when applied, hands it to the given receiver by passing it to
 * that receiver's s method.
 */
package app.ads.internal;

public final class AdListenerBinder implements ListenerApplier {
    public final com.google.android.gms.internal.ads.j2 adListener;

    public AdListenerBinder(com.google.android.gms.internal.ads.j2 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void applyTo(com.google.android.gms.internal.ads.z2 receiver) {
        receiver.s(this.adListener);
    }
}
