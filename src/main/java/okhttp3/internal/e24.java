package okhttp3.internal;

import android.content.DialogInterface;

import com.pellato.global.services.VideoFrame;

/**
 * Passes dialog cancellation to VideoFrame.handleCancel along with the stored frame.
 */
public final class e24 implements DialogInterface.OnCancelListener {
  public final VideoFrame b;

  public e24(VideoFrame videoFrame) {
    this.b = videoFrame;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    VideoFrame.handleCancel(b, dialog);
  }
}
