/*
 * Declares a Boolean setting for measurement.collection.synthetic_data_mitigation, created with
 * false, and u() returns its current value from b().
 */
package okhttp3.internal;

public final class ena implements dna {
    public static final j5a a = new s4a(c4a.a("com.google.android.gms.measurement")).a().f("measurement.collection.synthetic_data_mitigation", false);

    @Override
    public final boolean u() {
        return ((Boolean) a.b()).booleanValue();
    }
}
