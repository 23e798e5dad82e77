/*
 * Keeps several values per key, with the keys ordered in a circular doubly linked list around a
 * sentinel header. get moves a key to the front and pops its newest value, put adds a value and
 * places new keys at the tail, and removeLast scans from the tail, returning the first value found
 * and dropping keys left empty. A passed key that matches an existing entry gets notifyDone, since
 * the entry keeps the first key object.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class GroupedLinkedMap<K extends Completable, V> {
    private final Entry<K, V> header = new Entry<>();
    private final Map<K, Entry<K, V>> keyToEntry = new HashMap();

    private void insertAtFront(Entry<K, V> entry) {
        // A new entry points to itself, so unlinking it changes nothing; an existing entry is
        // taken out before being relinked.
        unlink(entry);
        Entry<K, V> entry2 = this.header;
        entry.prev = entry2;
        entry.next = entry2.next;
        link(entry);
    }

    private void insertAtEnd(Entry<K, V> entry) {
        unlink(entry);
        Entry<K, V> entry2 = this.header;
        entry.prev = entry2.prev;
        entry.next = entry2;
        link(entry);
    }

    private static <K, V> void unlink(Entry<K, V> entry) {
        Entry<K, V> entry2 = entry.prev;
        entry2.next = entry.next;
        entry.next.prev = entry2;
    }

    private static <K, V> void link(Entry<K, V> entry) {
        entry.next.prev = entry;
        entry.prev.next = entry;
    }

    public V get(K k) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        // An unknown key gets an empty entry at the front, so get returns null but the key stays
        // listed until removeLast drops it.
        if (entry == null) {
            entry = new Entry<>(k);
            this.keyToEntry.put(k, entry);
        } else {
            k.notifyDone();
        }
        insertAtFront(entry);
        return entry.pollValue();
    }

    public void put(K k, V v) {
        Entry<K, V> entry = this.keyToEntry.get(k);
        if (entry == null) {
            entry = new Entry<>(k);
            insertAtEnd(entry);
            this.keyToEntry.put(k, entry);
        } else {
            k.notifyDone();
        }
        entry.addValue(v);
    }

    /**
     * Example: put(a,1), put(b,2), put(a,3), then removeLast returns 2 from b; the next call finds
     * b empty, unlinks it, then returns 3 from a.
     */
    public V removeLast() {
        for (Entry<K, V> entry = this.header.prev; !entry.equals(this.header); entry = entry.prev) {
            V v = entry.pollValue();
            if (v != null) {
                return v;
            }
            unlink(entry);
            this.keyToEntry.remove(entry.key);
            entry.key.notifyDone();
        }
        return null;
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder mSb = new StringBuilder("GroupedLinkedMap( ");
        boolean shown = false;
        for (Entry<K, V> entry = this.header.next; !entry.equals(this.header); entry = entry.next) {
            shown = true;
            mSb.append('{');
            mSb.append(entry.key);
            mSb.append(':');
            mSb.append(entry.size());
            mSb.append("}, ");
        }
        if (shown) {
            mSb.delete(mSb.length() - 2, mSb.length());
        }
        return mSb.append(" )").toString();
    }

    private static class Entry<K, V> {
        final K key;
        Entry<K, V> next;
        Entry<K, V> prev;
        private List<V> values;

        Entry() {
            this(null);
        }

        Entry(K k) {
            this.prev = this;
            this.next = this;
            this.key = k;
        }

        public void addValue(V v) {
            if (this.values == null) {
                this.values = new ArrayList();
            }
            this.values.add(v);
        }

        /**
         * Takes the most recently added value, so each key's values behave as a stack.
         */
        public V pollValue() {
            int valueCount = size();
            if (valueCount > 0) {
                return this.values.remove(valueCount - 1);
            }
            return null;
        }

        public int size() {
            List<V> list = this.values;
            if (list != null) {
                return list.size();
            }
            return 0;
        }
    }
}
