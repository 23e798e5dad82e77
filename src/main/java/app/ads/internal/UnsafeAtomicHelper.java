/*
 * Performs the atomic field updates for FutureBase and its WaiterNode chain using sun.misc.Unsafe.
 * The static block finds an Unsafe instance and caches the memory offsets of FutureBase's
 * listeners, waiters and value fields and of WaiterNode's thread and next fields. Each method then
 * reads, writes or compare-and-swaps at those offsets. Class loading fails with an exception if
 * Unsafe or any of those fields cannot be found.
 */
package app.ads.internal;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

final class UnsafeAtomicHelper extends AbstractAtomicHelper {
    static final Unsafe UNSAFE;
    static final long LISTENERS_OFFSET;
    static final long WAITERS_OFFSET;
    static final long VALUE_OFFSET;
    static final long THREAD_OFFSET;
    static final long NEXT_OFFSET;

    static {
        Unsafe unsafe = null;
        try {
            // Unsafe.getUnsafe can throw SecurityException depending on the caller's class loader,
            // so a reflective lookup follows.
            unsafe = Unsafe.getUnsafe();
        } catch (SecurityException securityException) {
            try {
                unsafe = (Unsafe) AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    @Override
                    public final Unsafe run() throws IllegalAccessException {
                        // Scans Unsafe's declared fields for a static one holding an Unsafe
                        // instance; if none is found, NoSuchFieldError ends the search.
                        Field[] fields = Unsafe.class.getDeclaredFields();
                        Field[] declared = fields;
                        int count = fields.length;
                        for(int index = 0; index < count; ++index) {
                            Field f = declared[index];
                            f.setAccessible(true);
                            Object x = f.get((Object)null);
                            if (Unsafe.class.isInstance(x)) {
                                return (Unsafe)Unsafe.class.cast(x);
                            }
                        }

                        throw new NoSuchFieldError("the Unsafe");
                    }
                });
            } catch (PrivilegedActionException actionException) {
                throw new RuntimeException("Could not initialize intrinsics", actionException.getCause());
            }
        }

        try {
            // The fields are looked up by these names, so renaming them in FutureBase or
            // WaiterNode breaks class loading.
            WAITERS_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("d"));
            LISTENERS_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("c"));
            VALUE_OFFSET = unsafe.objectFieldOffset(FutureBase.class.getDeclaredField("b"));
            THREAD_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
            NEXT_OFFSET = unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
            UNSAFE = unsafe;
        } catch (NoSuchFieldException noSuchFieldException) {
            throw new RuntimeException(noSuchFieldException);
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
    }

    UnsafeAtomicHelper(AtomicHelperMarker marker) {
        super(null);
    }

    @Override
    final ListenerNode gasListeners(FutureBase future, ListenerNode expect) {
        ListenerNode old;
        do {
            // Swaps the listener list to expect and returns the previous list. With listeners A
            // and expect T, the CAS from A to T returns A. If the list already equals expect, it
            // is returned with no write. A failed CAS re-reads and retries.
            old = FutureBase.getListeners(future);
        } while(expect != old && !this.casListeners(future, old, expect));

        return old;
    }

    @Override
    final WaiterNode gasWaiters(FutureBase future, WaiterNode expect) {
        WaiterNode old;
        do {
            // The same swap-and-return loop as gasListeners, applied to the waiter stack.
            old = FutureBase.getWaiters(future);
        } while(expect != old && !this.casWaiters(future, old, expect));

        return old;
    }

    @Override
    final void putNext(WaiterNode node, WaiterNode next) {
        // A plain store with no volatile ordering, unlike the CAS methods below.
        UNSAFE.putObject(node, NEXT_OFFSET, next);
    }

    @Override
    final void putThread(WaiterNode node, Thread thread) {
        UNSAFE.putObject(node, THREAD_OFFSET, thread);
    }

    @Override
    final boolean casListeners(FutureBase future, ListenerNode expect, ListenerNode update) {
        return UnsafeOps.compareAndSwap(UNSAFE, future, LISTENERS_OFFSET, expect, update);
    }

    @Override
    final boolean casValue(FutureBase future, Object expect, Object update) {
        return UnsafeOps.compareAndSwap(UNSAFE, future, VALUE_OFFSET, expect, update);
    }

    @Override
    final boolean casWaiters(FutureBase future, WaiterNode expect, WaiterNode update) {
        return UnsafeOps.compareAndSwap(UNSAFE, future, WAITERS_OFFSET, expect, update);
    }
}
