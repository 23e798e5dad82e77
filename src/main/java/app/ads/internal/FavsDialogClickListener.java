/*
 * Bridges a dialog button click to new_favs.cancelImport. It passes along the cursor and database
 * captured at construction, together with the clicked dialog and the index of the button pressed.
 */
package app.ads.internal;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import net.pellato.Views.new_favs;

public final class FavsDialogClickListener implements DialogInterface.OnClickListener {
    public final Cursor cursor;
    public final SQLiteDatabase database;

    public FavsDialogClickListener(Cursor cursor, SQLiteDatabase database) {
        this.cursor = cursor;
        this.database = database;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        new_favs.cancelImport(cursor, database, dialogInterface, i);
    }
}
