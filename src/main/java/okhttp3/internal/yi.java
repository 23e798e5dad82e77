/*
 * Callbacks for a connection that is made, with a Bundle, or suspended, with an int.
 */
package okhttp3.internal;

import android.os.Bundle;

public interface yi {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int i);
}
