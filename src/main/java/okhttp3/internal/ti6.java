/*
 * Cancel listener that cancels the captured JsResult, so a dialog closed by cancelling still
 * answers the WebView's pending JavaScript dialog.
 */
package okhttp3.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class ti6 implements DialogInterface.OnCancelListener {
    final JsResult val$markerImpl;

    ti6(JsResult jsResult) {
        this.val$markerImpl = jsResult;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        this.val$markerImpl.cancel();
    }
}
