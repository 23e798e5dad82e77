/*
 * Adapts an il8 mapper to the w99 interface: apply() casts its input to AdvertisingIdClient.Info
 * and returns what the mapper gives for it.
 */
package app.ads.internal;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class gl8 implements w99 {
    public final il8 a;

    public gl8(il8 mapper) {
        this.a = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        return this.a.a((AdvertisingIdClient.Info) obj);
    }
}
