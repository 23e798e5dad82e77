/*
 * Map built on i83 that keeps a HashMap from each key to its i83.c node, so lookups, contains and
 * inserts use hashing instead of the base structure's own search. Removal goes through the base
 * class first and then drops the index entry, which keeps both structures in step.
 */
package okhttp3.internal;

import java.util.HashMap;
import java.util.Map;

public class jw1<K, V> extends i83<K, V> {

    private HashMap<K, i83.c<K, V>> f = new HashMap<>();

    @Override
    protected i83.c<K, V> e(K key) {
        return f.get(key);
    }

    public boolean contains(K key) {
        return f.containsKey(key);
    }

    @Override
    public V i(K key, V v) {
        // An existing key keeps its value and that value is returned. Only a new key is linked in
        // via h and indexed, and then null is returned.
        i83.c<K, V> current = e(key);
        if (current != null) {
            return current.c;
        }
        f.put(key, h(key, v));
        return null;
    }

    @Override
    public V j(K key) {
        V removed = super.j(key);
        f.remove(key);
        return removed;
    }

    public Map.Entry<K, V> m(K k) {
        return contains(k) ? f.get(k).e : null;
    }
}
