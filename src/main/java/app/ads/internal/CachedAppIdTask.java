/*
 * Calls a static method by reflection once per process, caches its Long result in a static field,
 * and stores that value as the app id on the shared builder on every run.
 */
package app.ads.internal;

import java.lang.reflect.InvocationTargetException;

public final class CachedAppIdTask extends ReflectionTask {
    private static final Object lockObject = new Object();
    /**
     * volatile lets the unlocked first check see a value published by another thread.
     */
    private static volatile Long cachedId = null;

    public CachedAppIdTask(Environment2 environment, String str, String str2, com.google.android.gms.internal.ads.j0 j0Var, int i, int i2) {
        super(environment, "1eWk7vHD3Ee+FybzKEoWLH07Pvdxo5flYR768ntLvpJZNSFjE7xgNzi+al9tiZC4", "w5tjCRfZfXWJzckDvIkXwf5aGJEVejLzfxhnwyqJH5E=", j0Var, i, 22);
    }

    protected final void execute() throws IllegalAccessException, InvocationTargetException {
        // Double-checked locking: the outer test skips the lock once a value is loaded, and the
        // inner test stops two threads from both invoking the method.
        if (cachedId == null) {
            synchronized (lockObject) {
                if (cachedId == null) {
                    // A null result is not cached, so the method is invoked again on the next run.
                    cachedId = (Long) this.method.invoke((Object) null, new Object[0]);
                }
            }
        }
        // The write is made under the builder's own monitor, so code that also locks the builder
        // sees a consistent value.
        synchronized (this.builder) {
            this.builder.setAppId(cachedId);
        }
    }
}
