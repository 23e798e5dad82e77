/*
 * Converts a raw IBinder into a FlagRetrieverSupplierProxy and reuses a same-process
 * implementation when the binder has one.
 */
package app.ads.internal;

import android.os.IBinder;
import android.os.IInterface;

public final class FlagRetrieverBinder implements BinderConverter {
    public static final FlagRetrieverBinder INSTANCE = new FlagRetrieverBinder();

    private FlagRetrieverBinder() {
    }

    @Override
    public final Object asInterface(Object obj) {
        IInterface localInterface;
        if (obj == null) {
            return null;
        }
        // queryLocalInterface returns a matching object only for a local binder; otherwise the
        // binder is wrapped in a new proxy. A non-IBinder argument throws ClassCastException.
        localInterface = ((IBinder) obj).queryLocalInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
        return localInterface instanceof FlagRetrieverSupplierProxy ? (FlagRetrieverSupplierProxy) localInterface : new FlagRetrieverSupplierProxy((IBinder) obj);
    }
}
