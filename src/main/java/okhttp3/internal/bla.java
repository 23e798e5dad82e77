/*
 * Exposes the boolean flag "measurement.rb.attribution.service", which defaults to false. The flag
 * is built once in the static field a and read through a.b() on each u call.
 */
package okhttp3.internal;

public final class bla implements zka {
    public static final j5a a = new s4a(c4a.a("com.google.android.gms.measurement")).b().a()
            .f("measurement.rb.attribution.service", false);

    @Override
    public final boolean u() {
        return (Boolean) a.b();
    }
}
