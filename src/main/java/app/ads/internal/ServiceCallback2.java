/*
 * Binder interface delivering string messages through onMessage and completion through onDone.
 */
package app.ads.internal;

import android.os.IInterface;

public interface ServiceCallback2 extends IInterface {
    void onMessage(String message);

    void onDone();
}
