/*
 * Exposes two boolean flags, measurement.sfmc.client and measurement.sfmc.service, both with
 * default true and created once when the class loads. z() reads the client flag, A() reads the
 * service flag, and u() is constantly true.
 */
package okhttp3.internal;

public final class tma
        implements rma {

    public static final j5a a;
    public static final j5a b;

    static {
        s4a builder = new s4a(
                c4a.a("com.google.android.gms.measurement"))
                .b().a();

        a = builder.f("measurement.sfmc.client", true);
        b = builder.f("measurement.sfmc.service", true);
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
