/*
 * Binder interface with three callbacks, taking an int error code, a zze or a vw5.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface bx5 extends IInterface {

    void H(int errorCode);
    void d(zze onRequest);
    void w2(vw5 onRequest);
}
