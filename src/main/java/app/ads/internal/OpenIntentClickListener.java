/*
 * On a dialog click, builds an intent from the owner, initializes app services, then starts an
 * activity for that intent from the owner's activity.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.content.Intent;

final class OpenIntentClickListener implements DialogInterface.OnClickListener {
    final IntentDialogOwner owner;

    OpenIntentClickListener(IntentDialogOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IntentDialogOwner owner = this.owner;
        Intent intent = owner.createIntent();
        AppServices.initialize();
        MapParser.startActivity(IntentDialogOwner.getActivity(owner), intent);
    }
}
