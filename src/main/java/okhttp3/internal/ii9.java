/*
 * Holds a u4 reference in a public final field and nothing more.
 */
package okhttp3.internal;

import com.google.android.gms.measurement.internal.u4;

public final class ii9 {
    public final u4 a;

    public ii9(u4 service) {
        this.a = service;
    }
}
