/*
 * Handles a tap in the voice-choice dialog by loading the chosen translation's URL with two query
 * flags appended.
 */
package com.pellato.global.services;

import android.view.View;

import java.text.MessageFormat;
import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

class TranslationSelectListener implements MaterialDialog.ListCallback {
    final private ArrayList urls;
    final TranslationsCallback callback;
    TranslationSelectListener(TranslationsCallback t, ArrayList urls) {
        this.callback = t;
        this.urls = urls;
    }
    @Override
    public void onSelection(MaterialDialog m, View v, int i, CharSequence d) {
        LumexAds ads = callback.ads;
        // The flags are joined with "&", so each stored URL is expected to already carry a query
        // string.
        ads.loadTranslation(MessageFormat.format("{0}&select=1&nocontrol=1", urls.get(i)));
    }
}
