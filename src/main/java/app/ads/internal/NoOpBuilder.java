/*
 * Acts as an AdRecord whose setters, reset and build all return the same object unchanged, so
 * chained calls never fail and never store anything. It yields no result and always reports itself
 * ready and open.
 */
package app.ads.internal;

import com.google.android.gms.ads.internal.client.zze;

// Record that ignores every value it is given.
public final class NoOpBuilder implements AdRecord {
    NoOpBuilder() {
    }

    @Override
    public final AdRecord setTag(String str) {
        return this;
    }

    @Override
    public final AdRecord setMessage(String str) {
        return this;
    }

    @Override
    public final AdRecord setTitle(String str) {
        return this;
    }

    @Override
    public final AdRecord setError(Throwable th) {
        return this;
    }

    @Override
    public final AdRecord setAdError(zze error) {
        return this;
    }

    @Override
    public final AdRecord setCount(int i) {
        return this;
    }

    @Override
    public final AdRecord setEnabled(boolean z) {
        return this;
    }

    @Override
    public final AdRecord setRequest(RequestInfo request) {
        return this;
    }

    @Override
    public final AdRecord build() {
        return this;
    }

    /**
     * Always null, so callers get no media info from this record.
     */
    @Override
    public final synchronized MediaInfo getResult() {
        return null;
    }

    @Override
    public final AdRecord reset() {
        return this;
    }

    /**
     * Always true, so nothing ever waits on this record to become ready.
     */
    @Override
    public final synchronized boolean isReady() {
        return true;
    }

    /**
     * Always false: the record never reaches a closed state.
     */
    @Override
    public final synchronized boolean isClosed() {
        return false;
    }
}
