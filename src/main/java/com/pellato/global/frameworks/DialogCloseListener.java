package com.pellato.global.frameworks;

import android.content.DialogInterface;

/**
 * No-op OnClickListener wired to the "Close" button on the episode info
 * dialog.
 */
class DialogCloseListener implements DialogInterface.OnClickListener {
    final EpisodeDialogTask task;

    DialogCloseListener(EpisodeDialogTask task) {
        this.task = task;
    }

    /**
     * Empty body: clicking an AlertDialog button dismisses the dialog without help from the
     * listener.
     */
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // No-op: dismiss only.
    }
}
