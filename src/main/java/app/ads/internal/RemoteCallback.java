/*
 * Binder interface with two callbacks: a plain message and a typed payload with extras.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    void onMessageReceived(String message);

    void onPayloadReceived(String type, String payload, Bundle extras);
}
