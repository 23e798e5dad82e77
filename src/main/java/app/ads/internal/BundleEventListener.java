/*
 * Callback contract that receives an event name together with a Bundle of event data.
 */
package app.ads.internal;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String eventName, Bundle bundleException);
}
