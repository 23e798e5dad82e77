package app.ads.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceUtil2 {

    // Retries swapping null for newValue until it succeeds or the reference holds a value
    public static boolean casWhileNonNull(AtomicReference atomicReference, Object expectedValue, Object newValue) {
        // The loop repeats only while the CAS fails and the reference still reads null.
        do {
            if (AtomicCompat.compareAndSet(atomicReference, null, newValue)) {
                return true;
            }
        } while (atomicReference.get() == null);
        // False means another thread installed a non-null value first.
        return false;
    }
}
