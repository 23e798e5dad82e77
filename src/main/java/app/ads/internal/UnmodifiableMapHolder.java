/*
 * Base ValueSource that keeps a read-only view of the map given to its constructor and exposes it
 * through getMap.
 */
package app.ads.internal;

import java.util.Collections;
import java.util.Map;

abstract class UnmodifiableMapHolder implements ValueSource {
    private final Map unmodifiableMap;

    UnmodifiableMapHolder(Map map) {
        // Collections.unmodifiableMap wraps rather than copies, so later changes made through the
        // passed map show through getMap.
        this.unmodifiableMap = Collections.unmodifiableMap(map);
    }

    final Map getMap() {
        return this.unmodifiableMap;
    }
}
