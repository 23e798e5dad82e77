/*
 * Binder interface for a peer that reports a version and receives named events, each with a
 * parameter Bundle and a timestamp.
 */
package app.ads.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteEventBinder extends IInterface {

  public int getVersion();

  public void onEvent(
      String eventType,
      String eventName,
      Bundle params,
      long timestamp);
}
