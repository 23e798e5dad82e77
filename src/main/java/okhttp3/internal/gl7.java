/*
 * b registers this under "/nativeAdCustomClick" on the vl7 handler, but only if the factory
 * produced a cs5; each call then passes the h2a's sr5 and the "asset" parameter to c5, sending any
 * RemoteException to bd6.h.
 */
package okhttp3.internal;

import android.os.RemoteException;

import java.util.Map;

public final class gl7 implements bv5 {
    private final cs5 a;
    private final vl7 b;
    private final h2a c;

    public gl7(ah7 factory, pg7 source, vl7 handler, h2a assetSource) {
        this.a = factory.c(source.a());
        this.b = handler;
        this.c = assetSource;
    }

    @Override
    public final void a(Object target, Map params) {
        String asset = (String) params.get("asset");
        try {
            this.a.c5((sr5) this.c.z(), asset);
        } catch (RemoteException e) {
            bd6.h("Failed to call onCustomClick for asset " + asset + ".", e);
        }
    }

    public final void b() {
        if (this.a == null) {
            return;
        }
        this.b.i("/nativeAdCustomClick", this);
    }
}
