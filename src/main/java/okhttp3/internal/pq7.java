/*
 * sq7 subclass that registers the inherited map b with a manifest listener when constructed and
 * hands out copies of that map.
 */
package okhttp3.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

@Deprecated
public final class pq7 extends sq7 {

    private final n09 l;

    public pq7(
        Executor executor,
        gd6 metadataLoader,
        n09 manifestListener,
        p09 configListener,
        Context context) {
        super(executor, metadataLoader, configListener, context);
        l = manifestListener;
        manifestListener.a(b);
    }

    public final Map g() {
        // Returns a new shallow HashMap copy, so callers' changes don't alter b.
        return new HashMap(b);
    }
}
