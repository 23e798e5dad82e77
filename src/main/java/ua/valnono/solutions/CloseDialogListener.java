/*
 * Serves as the positive-button listener of the link dialog built in LinkWebViewClient.
 * AlertDialog dismisses itself after a button click, so onClick needs no body.
 */
package ua.valnono.solutions;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
    final LinkWebViewClient owner;

    CloseDialogListener(LinkWebViewClient owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // No implementation
    }
}
