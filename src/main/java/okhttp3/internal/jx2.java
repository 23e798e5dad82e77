/*
 * Fixed-capacity object pool stored as a stack: a holds pooled instances in slots 0 to b-1, and b
 * is the current count. Releases push onto the top and acquires pop from it, so the most recently
 * released instance is handed out first.
 */
package okhttp3.internal;

class jx2<T> implements hx2<T> {
    private final Object[] a;
    private int b;

    jx2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }

        this.a = new Object[maxPoolSize];
    }

    @Override
    public boolean a(T instance) {
        // if the size of our array is larger than what we currently have in our pool, add the instance
        if (b < a.length) {
            a[b] = instance;
            b++;
            return true;
        }
        // A full pool rejects the instance and returns false, leaving the caller to keep it.
        return false;
    }

    @Override
    public T b() {
        if (b > 0) {
            // get the last added item
            final int lastPooledIndex = b - 1;
            @SuppressWarnings("unchecked")
            final T item = (T) a[lastPooledIndex];
            // Clearing the slot drops the pool's reference, so a handed-out object is held only by
            // its caller. An empty pool returns null.
            a[lastPooledIndex] = null;
            b--;
            return item;
        }

        return null;
    }

    @Override
    public void c(T[] instances, int count) {
        // count is capped at the array length, and instances beyond the remaining capacity are
        // silently dropped. For example, a pool of size 2 holding 1 item and given 3 instances
        // stores only the first.
        if (count > instances.length) {
            count = instances.length;
        }
        for (int i = 0; i < count; i++) {
            final T instance = instances[i];

            int currentSize = b;
            if (currentSize < a.length) {
                a[currentSize] = instance;
                currentSize++;
                b = currentSize;
            }
        }
    }

}
