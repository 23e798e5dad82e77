/*
 * Caches xg2 values keyed by a triple of classes held in an mn2, with lookups in a and stores in
 * d, both synchronized on the map. A null passed to d is stored as the shared placeholder c. A
 * lookup returning null therefore means the triple was never stored, while c(value) tells whether
 * a hit is a recorded absence.
 */
package okhttp3.internal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class yg2 {
    /**
     * Placeholder built from Object classes that d stores in place of null, so an absence can be
     * cached.
     */
    @SuppressWarnings("unchecked")
    private static final xg2<?, ?, ?> c = new xg2<>(
            (Class<Object>) Object.class,
            (Class<Object>) Object.class,
            (Class<Object>) Object.class,
            Collections.singletonList(new rn<>(
                    (Class<Object>) Object.class,
                    (Class<Object>) Object.class,
                    (Class<Object>) Object.class,
                    Collections.emptyList(),
                    new tz3<>(), null)), null);
    private final z5<mn2, xg2<?, ?, ?>> a = new z5<>();
    private final AtomicReference<mn2> b = new AtomicReference<>();

    // Reuses a pooled key instance to avoid allocating one per lookup.
    private mn2 b(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        mn2 andSet = this.b.getAndSet(null);
        if (andSet == null) {
            andSet = new mn2();
        }
        andSet.a(cls, cls2, cls3);
        return andSet;
    }

    public <Data, TResource, Transcode> xg2<Data, TResource, Transcode> a(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        mn2 key = b(cls, cls2, cls3);
        xg2 loadPath;
        synchronized (this.a) {
            loadPath = (xg2) this.a.get(key);
        }
        // The key returns to the one-slot pool only after the lookup. A concurrent caller that
        // finds the slot empty builds its own key.
        this.b.set(key);
        return loadPath;
    }

    public boolean c(xg2<?, ?, ?> loadPath) {
        return c.equals(loadPath);
    }

    public void d(Class<?> cls, Class<?> cls2, Class<?> cls3, xg2<?, ?, ?> loadPath) {
        synchronized (this.a) {
            // A fresh key is stored because the pooled one is refilled by later lookups and would
            // change this entry's key.
            this.a.put(new mn2(cls, cls2, cls3), loadPath == null ? c : loadPath);
        }
    }

}
