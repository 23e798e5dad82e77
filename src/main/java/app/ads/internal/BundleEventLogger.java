/*
 * Records keys into a private Bundle as integer codes 1, 2 or 3 and ignores the other sink
 * callbacks; every write and the snapshot copy lock this object.
 */
package app.ads.internal;

import android.os.Bundle;

public final class BundleEventLogger implements PairSink {
    private final Bundle bundle = new Bundle();

    @Override
    public final void recordNone(String key) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final synchronized void recordOne(String key) {
        // A key recorded twice keeps only its last code: recordOne then recordThree on the same
        // key leaves 3.
        this.bundle.putInt(key, 1);
    }

    @Override
    public final synchronized void recordThree(String key, String detail) {
        this.bundle.putInt(key, 3);
    }

    @Override
    public final void recordTwo(String key) {
        synchronized (this) {
            this.bundle.putInt(key, 2);
        }
    }

    /**
     * Copies under the same lock, so a caller never sees a half-written bundle; later records do
     * not change a copy already returned.
     */
    public final Bundle snapshot() {
        Bundle bundle;
        synchronized (this) {
            bundle = new Bundle(this.bundle);
        }
        return bundle;
    }
}
