/*
 * Keeps one process-wide instance that may hold a lite SDK binder found by reflection, and uses it
 * to answer version queries and pick an adapter creator. d creates the instance once under a class
 * lock, and loads the lite SDK only when the flag fp5.b is in range. c and e read the lite SDK
 * version through g, which returns null when there is no binder or the remote call fails. f stores
 * either the remote creator or the caller's creator in the shared AtomicReference, which b reads.
 */
package okhttp3.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzen;
import com.google.android.gms.internal.ads.zzcbt;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicReference;

public final class ew8 {
    /**
     * Shared instance, created lazily by d and then returned to every caller.
     */
    private static ew8 d;
    private final Context a;
    /**
     * Holds the adapter creator that f stores and b reads; stays null until f has run.
     */
    private final AtomicReference<i06> c = new AtomicReference<>();
    /**
     * Null when the flag disabled loading or reflective loading failed; every use checks for null
     * first.
     */
    private final xn6 b;

    ew8(Context context, xn6 liteSdk) {
        this.a = context;
        this.b = liteSdk;
    }

    public i06 b() {
        return (i06) c.get();
    }

    /**
     * Starts from a zzcbt built with screenWidth and the availability result of qpa.d. When flag
     * fp5.c is on and the lite SDK reports a version, that value replaces screenWidth in the
     * second position; otherwise the first object is returned.
     */
    public zzcbt c(int width, boolean useSignals, int screenWidth) {
        xpa.r();
        boolean available = qpa.d(this.a);

        zzcbt versionInfo = new zzcbt(234310000, screenWidth, true, available);

        if (((Boolean) fp5.c.e()).booleanValue()) {
            zzen liteSdkVersion = g();
            if (liteSdkVersion != null) {
                versionInfo =
                        new zzcbt(
                                234310000,
                                liteSdkVersion.M(),
                                true,
                                available);
            }
        }
        return versionInfo;
    }

    /**
     * Returns null when there is no lite SDK or the remote call fails, so callers must handle
     * null.
     */
    public String e() {
        zzen liteSdkVersion = g();
        if (liteSdkVersion != null) {
            return liteSdkVersion.P();
        }
        return null;
    }

    /**
     * With flag fp5.a off the caller's creator is stored directly. With it on, the remote creator
     * is preferred, and the caller's creator is used only when the binder is missing, the call
     * throws RemoteException or it returns null.
     */
    public void f(i06 adapterCreator) {
        if (!((Boolean) fp5.a.e()).booleanValue()) {
            dw8.a(this.c, null, adapterCreator);
            return;
        }
        xn6 liteSdk = this.b;
        i06 remoteAdapterCreator = null;

        if (liteSdk != null) {
            try {
                remoteAdapterCreator = liteSdk.getAdapterCreator();
            } catch (RemoteException e) {
                remoteAdapterCreator = null;
            }
        }

        if (remoteAdapterCreator != null) {
            dw8.a(this.c, null, remoteAdapterCreator);
        } else {
            dw8.a(this.c, null, adapterCreator);
        }
    }

    private final zzen g() {
        xn6 liteSdk = this.b;
        if (liteSdk != null) {
            try {
                return liteSdk.getLiteSdkVersion();
            } catch (RemoteException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * Loads the class by name through the context's class loader, builds it with the Context
     * constructor, casts the result to IBinder and wraps it via um6.asInterface. Any reflection
     * failure, or a result that is not an IBinder, is logged and gives null.
     */
    static xn6 a(Context context) {
        try {
            Object info = context.getClassLoader()
                    .loadClass("com.google.android.gms.ads.internal.client.LiteSdkInfo")
                    .getConstructor(Context.class)
                    .newInstance(context);

            return um6.asInterface((IBinder) info);
        } catch (
                ClassCastException
                | ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InstantiationException
                | InvocationTargetException e) {
            bd6.e("Failed to retrieve lite SDK info.", e);
            return null;
        }
    }

    /**
     * Example: a flag value of 0 (or one above 234310600) skips reflective loading, so the
     * instance has no lite SDK, g always returns null and e returns null.
     */
    public static ew8 d(Context context) {
        synchronized (ew8.class) {
            if (d != null) {
                return d;
            }

            // The application context is kept rather than the caller's context, because the
            // instance outlives any single caller.
            Context applicationContext = context.getApplicationContext();
            xn6 liteSdk = null;

            long version = (Long) fp5.b.e();
            if (version > 0L && version <= 234310600L) {
                liteSdk = a(applicationContext);
            }

            d = new ew8(applicationContext, liteSdk);
            return d;
        }
    }
}
