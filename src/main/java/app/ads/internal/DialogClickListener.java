/*
 * Binds one dialog item to its owner, so that a click on a dialog button is forwarded to the owner
 * together with that item, the dialog and the index of the clicked button.
 */
package app.ads.internal;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final ItemDialogOwner owner;
    public final DialogItem item;

    public DialogClickListener(ItemDialogOwner itemDialog, DialogItem dialogItem) {
        this.owner = itemDialog;
        this.item = dialogItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.onItemClicked(this.item, dialog, which);
    }
}
