/*
 * Reports outcomes to listener b through one x09 record made once by w09.a(context, 13), acting
 * only while flag wo5.d.e() is true. a stores the error's M() text and marks the record false, z
 * marks it true, s calls o() on it, and q and u do nothing.
 */
package okhttp3.internal;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;

public final class u09 implements cb7, g37, gb7 {
    private final k19 b;
    private final x09 c;

    u09(Context context, k19 listener) {
        this.b = listener;
        this.c = w09.a(context, 13);
    }

    @Override
    public final void a(zze error) {
        if (((Boolean) wo5.d.e()).booleanValue()) {
            var listener = this.b;
            x09 record = this.c;
            record.M(error.M().toString());
            record.H0(false);
            // The same record instance is handed to the listener on every report.
            listener.a(record);
        }
    }

    @Override
    public final void z() {
        if (((Boolean) wo5.d.e()).booleanValue()) {
            var listener = this.b;
            x09 record = this.c;
            record.H0(true);
            listener.a(record);
        }
    }

    @Override
    public final void q() {
    }

    @Override
    public final void s() {
        if (((Boolean) wo5.d.e()).booleanValue()) {
            this.c.o();
        }
    }

    @Override
    public final void u() {
    }
}
