/*
 * Static helper that returns the extras Bundle of a PlaybackState through getExtras.
 */
package okhttp3.internal;

import android.media.session.PlaybackState;
import android.os.Bundle;

public final class dx2
{
      public static Bundle a(PlaybackState playbackState) {
         return playbackState.getExtras();
      }
}
