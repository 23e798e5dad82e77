/*
 * List-selection callback for a MaterialDialog that passes each selection, together with the
 * stored VideoFrame and item list, to the static VideoFrame.handleQualityClick.
 */
package okhttp3.internal;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pellato.global.services.VideoFrame;

import java.util.ArrayList;

public final class d24 implements MaterialDialog.ListCallback {
  public final VideoFrame a;
  public final ArrayList b;

  public d24(VideoFrame owner, ArrayList items) {
    this.a = owner;
    this.b = items;
  }

  @Override
  public final void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
    VideoFrame.handleQualityClick(a, b, dialog, view, position, text);
  }
}
