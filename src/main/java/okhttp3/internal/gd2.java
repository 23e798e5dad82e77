/*
 * Registers gt1 handlers by ze2 key in two hash maps, picked by the handler's p() flag; lookups
 * pass that flag explicitly.
 */
package okhttp3.internal;

import java.util.HashMap;
import java.util.Map;

// Keeps one map per value of gt1.p().
final class gd2 {
    private final Map<ze2, gt1<?>> a = new HashMap<>();
    private final Map<ze2, gt1<?>> b = new HashMap<>();

    private Map<ze2, gt1<?>> b(boolean isDurable) {
        return isDurable ? b : a;
    }

    gt1<?> a(ze2 key, boolean isDurable) {
        return b(isDurable).get(key);
    }

    /**
     * A second handler with the same key and flag replaces the first.
     */
    void c(ze2 key, gt1<?> handler) {
        b(handler.p()).put(key, handler);
    }

    void d(ze2 key, gt1<?> handler) {
        Map<ze2, gt1<?>> map = b(handler.p());
        // Removal only drops the entry when the stored handler equals the given one, so a replaced
        // handler cannot remove its successor.
        if (handler.equals(map.get(key))) {
            map.remove(key);
        }
    }
}
