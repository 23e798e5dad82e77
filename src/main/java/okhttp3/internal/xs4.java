/*
 * A Binder interface with one method, Q1, which receives a zak response.
 */
package okhttp3.internal;

import android.os.IInterface;

import com.google.android.gms.signin.internal.zak;

public interface xs4
extends IInterface {
    public void Q1(zak response);
}
