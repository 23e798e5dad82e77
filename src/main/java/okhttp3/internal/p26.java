/*
 * IInterface declaring three callbacks: two take a String and one takes a zze.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface p26 extends IInterface {
    void a(String errorMessage);

    void a1(zze details);

    void g(String mediationId);
}
