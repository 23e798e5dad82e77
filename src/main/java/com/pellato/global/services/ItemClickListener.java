/*
 * Plays the link at the tapped position of a dialog list.
 */
package com.pellato.global.services;

import android.view.View;

import java.util.ArrayList;

import com.afollestad.materialdialogs.MaterialDialog;

import ua.valnono.solutions.LumexWeb;

class ItemClickListener implements MaterialDialog.ListCallback {
    final private ArrayList links;
    /**
     * The LumexAds argument is not kept.
     */
    ItemClickListener(LumexAds ads, ArrayList arr) {
        this.links = arr;

    }
    @Override
    public void onSelection(MaterialDialog m, View v, int i, CharSequence d) {
        // Position i must index links, which must hold String values.
        LumexWeb.startPlayer((String) links.get(i), 0);
    }
}
