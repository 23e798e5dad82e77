/*
 * Single-method callback that turns a result object into a vg2 and may throw any of the listed
 * checked exceptions.
 */
package okhttp3.internal;

import android.os.RemoteException;

import java.io.IOException;

import org.json.JSONException;

public interface qh9 {

    vg2 a(final Object result) throws RemoteException, IOException, nv8, pj6, ru7, wy5, JSONException;
}
