/*
 * Size-bounded cache that evicts the least recently used entries. An access-ordered LinkedHashMap
 * keeps the eldest entry first. put adds each value's getSize weight to currentSize and then trims
 * back down to maxSize. entryRemoved is called for each dropped, rejected or changed value, and
 * every state change happens under the cache's own monitor.
 */
package app.ads.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    private final Map<T, Y> cache;
    private final long initialMaxSize;
    private long currentSize;
    private long maxSize;

    public LruCache(long maxSize) {
        // The true flag makes iteration follow access order, so get moves an entry to the end and
        // the first entry is the least recently used.
        this.cache = new LinkedHashMap(100, 0.75f, true);
        this.maxSize = maxSize;
        this.initialMaxSize = maxSize;
    }

    private void evict() {
        trimToSize(this.maxSize);
    }

    public void clearMemory() {
        // Trimming to zero drops entries until the total weight reaches zero, calling entryRemoved
        // for each one.
        trimToSize(0L);
    }

    public Y get(T t) {
        Y y2;
        synchronized (this) {
            y2 = this.cache.get(t);
        }
        return y2;
    }

    public long getMaxSize() {
        long j;
        synchronized (this) {
            j = this.maxSize;
        }
        return j;
    }

    protected int getSize(Y y2) {
        // The default weight is one per entry, so maxSize counts entries unless a subclass
        // overrides this.
        return 1;
    }

    protected void entryRemoved(T key, Y oldValue) {
    }

    public Y put(T key, Y value) {
        synchronized (this) {
            long size = (long) getSize(value);
            // A value whose weight reaches the whole budget is reported through entryRemoved and
            // not stored; for example, weight 10 with maxSize 10 is rejected.
            if (size >= this.maxSize) {
                entryRemoved(key, value);
                return null;
            }
            if (value != null) {
                this.currentSize += size;
            }
            Y put = this.cache.put(key, value);
            // Replacing a key subtracts the old value's weight, and entryRemoved fires only when
            // the old value differs by equals.
            if (put != null) {
                this.currentSize -= (long) getSize(put);
                if (!put.equals(value)) {
                    entryRemoved(key, put);
                }
            }
            evict();
            return put;
        }
    }

    public Y remove(T t) {
        Y y2;
        synchronized (this) {
            y2 = this.cache.remove(t);
            if (y2 != null) {
                this.currentSize -= (long) getSize(y2);
            }
        }
        return y2;
    }

    protected void trimToSize(long j) {
        synchronized (this) {
            // Removes from the head, the least recently used end, until the total fits; with
            // maxSize 3 and four entries of weight one, one pass drops the oldest.
            while (this.currentSize > j) {
                Iterator<Map.Entry<T, Y>> it = this.cache.entrySet().iterator();
                Map.Entry<T, Y> next = it.next();
                Y value = next.getValue();
                this.currentSize -= (long) getSize(value);
                T key = next.getKey();
                it.remove();
                entryRemoved(key, value);
            }
        }
    }
}
