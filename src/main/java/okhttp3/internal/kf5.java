/*
 * Task that takes a string per app package from this.f.invoke called with the Context and keeps it
 * in a pg5 map shared by every instance, keyed by package name. The string's bytes, passed through
 * wb5.a, are then written to this.e with m0. Because the map is shared, the invoke runs at most
 * once per package for the life of the process.
 */
package okhttp3.internal;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class kf5 extends og5 {
    private static final pg5 j = new pg5();
    private final Context i;

    public kf5(we5 environment, String unusedFirst, String unusedSecond, com.google.android.gms.internal.ads.j0 config, int i, int other, Context context) {
        super(environment, "gL88T2vBvJS+jBemUvhPpVS5IeaU7cU4wFVgyT6PJl7pFldWXOd3mZxVZlQUSll5", "bObXLZFRWAdU6+me08AeNX2ciqxi45ddv3QSqAplzos=", config, i, 29);
        this.i = context;
    }

    @Override
    protected final void a() throws IllegalAccessException, InvocationTargetException {
        e.m0("E");
        pg5 cache = j;
        String packageName = this.i.getPackageName();
        AtomicReference reference = cache.a(packageName);
        // Double-checked locking: the first null test skips the lock once a value is cached, and
        // the second, under the lock, stops two threads from both invoking f for one package.
        if (reference.get() == null) {
            synchronized (reference) {
                if (reference.get() == null) {
                    reference.set((String) this.f.invoke(null, new Object[]{this.i}));
                }
            }
        }
        String value = (String) reference.get();
        // The write is done while holding a lock on this.e, so other writers synchronized on it
        // cannot interleave.
        synchronized (this.e) {
            this.e.m0(wb5.a(value.getBytes(), true));
        }
    }
}
