/*
 * Extends the raw List contract with four extra operations, one of which accepts an a2 item.
 */
package okhttp3.internal;

import java.util.List;

public interface jba extends List {
    void C0(com.google.android.gms.internal.measurement.a2 item);

    jba k();

    List o();

    Object q(int index);
}
