/*
 * Cloneable interface whose two byte-array methods return a qca, while M returns an sca.
 */
package okhttp3.internal;

public interface qca extends Cloneable, uca {
    qca n0(byte[] bytes);

    qca i0(byte[] bytes, com.google.android.gms.internal.measurement.j2 registry);

    sca M();
}
