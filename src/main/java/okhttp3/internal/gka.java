/*
 * Builds two measurement flags once at class load, one for the client and one for the service
 * log_target_api_version key; z and A unbox the client and service flag values, and u returns
 * true.
 */
package okhttp3.internal;

public final class gka implements dka {
    public static final j5a a;
    public static final j5a b;

    static {
        s4a flags = new s4a(c4a.a("com.google.android.gms.measurement")).b().a();
        a = flags.f("measurement.collection.client.log_target_api_version", true);
        b = flags.f("measurement.collection.service.log_target_api_version", true);
    }

    @Override
    public final boolean A() {
        return (Boolean) b.b();
    }

    @Override
    public final boolean u() {
        return true;
    }

    @Override
    public final boolean z() {
        return (Boolean) a.b();
    }
}
