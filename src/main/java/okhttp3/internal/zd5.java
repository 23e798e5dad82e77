/*
 * Persists two longs under keys 0 and 1, both -1 until parsed, through vb5's map-based
 * serialisation.
 */
package okhttp3.internal;

import java.util.HashMap;

public final class zd5 extends vb5 {

    public long b = -1;
    public long c = -1;

    public zd5(String serialized) {
        HashMap map = vb5.a(serialized);
        // A null map keeps the -1 defaults; a map lacking key 0 or 1 makes the unboxing throw
        // NullPointerException.
        if (map != null) {
            this.b = ((Long) map.get(0)).longValue();
            this.c = ((Long) map.get(1)).longValue();
        }
    }

    @Override // okhttp3.internal.vb5
    protected final HashMap b() {
        HashMap map = new HashMap();
        map.put(0, Long.valueOf(this.b));
        map.put(1, Long.valueOf(this.c));
        return map;
    }
}
