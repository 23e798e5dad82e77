/*
 * Turns the translation chosen in the dialog into a link request for the iframe URL stored on the
 * activity.
 */
package com.pellato.global.services;

import android.view.View;

import java.text.MessageFormat;
import java.util.List;

import com.afollestad.materialdialogs.MaterialDialog;

class TranslationClickListener implements MaterialDialog.ListCallback {
    final SearchCallback callback;
    final List ids;

    TranslationClickListener(SearchCallback callback, List ids) {
        this.callback = callback;
        this.ids = ids;
    }

    public void onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        // For example, position 1 with ids ["5","9"] requests iframeUrl followed by
        // "?translation=9".
        String url = MessageFormat.format("{0}?translation={1}", callback.cdn.iframeUrl, ids.get(position));
        callback.cdn.requestLink(url);
    }
}
