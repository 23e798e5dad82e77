/*
 * Defers SnapshotSource.snapshot until call, so the snapshot is taken on whatever executor runs
 * it.
 */
package app.ads.internal;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    public final SnapshotSource source;

    public SnapshotCallable(SnapshotSource snapshotSource) {
        this.source = snapshotSource;
    }

    public final Object call() {
        return this.source.snapshot();
    }
}
