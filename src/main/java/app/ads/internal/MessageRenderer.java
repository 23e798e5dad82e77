/*
 * A BaseRenderer subclass that also implements Handler.Callback, so Messages sent to a Handler can
 * be routed to it. It overrides the base hooks for stream changes, position resets, readiness,
 * format support and rendering.
 */
package app.ads.internal;

import android.os.Handler;
import android.os.Message;

public final class MessageRenderer extends BaseRenderer implements Handler.Callback {
   @Override
   protected final void onStreamChanged(MediaFormat[] formats, long startPositionUs, long offsetUs, MediaPeriodId mediaPeriodId) {
      throw null;
   }

   @Override
   public final boolean isEnded() {
      throw null;
   }

   @Override
   public final boolean isReady() {
      throw null;
   }

   @Override
   protected final void onDisabled() {
      throw null;
   }

   @Override
   protected final void onPositionReset(long positionUs, boolean joining) {
      throw null;
   }

   @Override
   public final String getName() {
      throw null;
   }

   @Override
   public final boolean handleMessage(Message message) {
      throw null;
   }

   @Override
   public final int supportsFormat(MediaFormat format) {
      throw null;
   }

   @Override
   public final void render(long positionUs, long elapsedRealtimeUs) {
      throw null;
   }

   protected MessageRenderer() {
      // Passes 0 to the BaseRenderer constructor; what that argument selects is defined by the
      // base class.
      super(0);
   }
}
