/*
 * Tells whether the caller is on the main thread by comparing the main looper with
 * Looper.myLooper(); a thread without a looper gets null and yields false.
 */
package okhttp3.internal;

import android.os.Looper;

public final class bl5 {
    public static boolean a() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
