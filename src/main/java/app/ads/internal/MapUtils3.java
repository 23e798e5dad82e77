/*
 * Provides map lookup that tolerates bad keys, and equality by entry sets.
 */
package app.ads.internal;

import java.util.Map;

public final class MapUtils3 {
    static Object safeGet(Map map, Object obj) {
        map.getClass();
        try {
            return map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
            return null;
        }
    }

    static boolean mapEquals(Map map, Object obj) {
        if (map == obj) {
            return true;
        }
        // Equal only to another Map with an equal entry set, so a non-Map is never equal.
        return (obj instanceof Map) && map.entrySet().equals(((Map) obj).entrySet());
    }
}
