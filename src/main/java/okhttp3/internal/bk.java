/*
 * Returns the app's no-backup files directory through Context.getNoBackupFilesDir, available from
 * API level 21.
 */
package okhttp3.internal;

import android.content.Context;

import java.io.File;

public final class bk {
    public static File a(Context context) {
        return context.getNoBackupFilesDir();
    }
}
