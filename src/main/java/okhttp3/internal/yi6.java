/*
 * Dialog click listener that completes a WebView JavaScript prompt with the text currently in the
 * EditText. It ignores the clicked button index, so any button it is attached to confirms the
 * prompt.
 */
package okhttp3.internal;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

final class yi6 implements android.content.DialogInterface.OnClickListener {
    final EditText c;

    final JsPromptResult b;

    yi6(JsPromptResult jsPromptResult, EditText editText) {
        b = jsPromptResult;
        c = editText;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(c.getText().toString());
        b.confirm(stringBuilder.toString());
    }
}
