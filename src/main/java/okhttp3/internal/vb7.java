/*
 * IInterface contract with a boolean query l and an L3 call that takes a zzs configuration.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzs;

public interface vb7 extends IInterface {
    boolean l ();
    void L3 (zzs configuration);
}
