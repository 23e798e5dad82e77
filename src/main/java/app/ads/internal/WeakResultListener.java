/*
 * Load listener that keeps its owner and latest result only through weak references, so holding it
 * does not keep either alive; the listener map and a handler built from it are held strongly.
 */
package app.ads.internal;

import com.yandex.mobile.ads.impl.e60;
import com.yandex.mobile.ads.impl.j00;
import com.yandex.mobile.ads.impl.y00;
import com.yandex.mobile.ads.impl.zg0;

import java.lang.ref.WeakReference;

final class WeakResultListener<T extends y00<T>> implements AdAdapter.AdLoadListener {
    private final WeakReference<j00<T>> ownerRef;
    private final zg0<AdAdapter, AdAdapter.AdLoadListener> listeners;
    private final e60 handler;
    private WeakReference<y00<T>> resultRef;

    WeakResultListener(j00<T> owner, zg0<AdAdapter, AdAdapter.AdLoadListener> listeners) {
        this.ownerRef = new WeakReference<>(owner);
        this.resultRef = new WeakReference<>(null);
        this.listeners = listeners;
        this.handler = new e60(listeners);
    }

    public final void setResult(y00<T> result) {
        // Each call replaces the previous reference instead of updating it.
        this.resultRef = new WeakReference<>(result);
    }
}
