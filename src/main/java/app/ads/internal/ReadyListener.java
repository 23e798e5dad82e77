package app.ads.internal;

import android.os.IInterface;

/**
 * Binder-style interface, since it extends IInterface, with one callback signalling readiness.
 */
public interface ReadyListener extends IInterface {
    void onReady();
}
