/*
 * Flag provider whose static a is built once for "measurement.gmscore_feature_tracking" with true.
 * u always returns true, and z returns a's Boolean.
 */
package okhttp3.internal;

public final class yia implements wia {
    public static final j5a a = new s4a(c4a.a("com.google.android.gms.measurement")).b().a()
            .f("measurement.gmscore_feature_tracking", true);

    @Override
    public final boolean u() {
        return true;
    }

    @Override
    public final boolean z() {
        return (Boolean) a.b();
    }
}
