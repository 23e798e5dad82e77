/*
 * Dialog listener that confirms the wrapped JavaScript dialog result for whichever button is
 * clicked.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.webkit.JsResult;

final class vi6 implements DialogInterface.OnClickListener {
    final JsResult b;

    vi6(final JsResult result) {
        this.b = result;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        this.b.confirm();
    }
}
