/*
 * Writes a bitmap as PNG into the TV provider's logo entry for one channel and returns whether
 * compression succeeded. The stream is closed on both paths; SQLite and IO failures are logged and
 * reported as false, while any other throwable propagates after the close.
 */
package okhttp3.internal;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.OutputStream;

public class ChannelLogoUtils {

    public static boolean storeChannelLogo(Context context, long channelId, Bitmap logo) {
        boolean result = false;
        Uri channelLogoUri = TvContract.buildChannelLogoUri(channelId);
        try {
            OutputStream os = context.getContentResolver().openOutputStream(channelLogoUri);
            try {
                // PNG is lossless, so the quality argument 100 has no effect; a false result from
                // compress still flushes and closes the stream.
                result = logo.compress(Bitmap.CompressFormat.PNG, 100, os);
                os.flush();
            } catch (Throwable th) {
                // Closing here keeps the stream from leaking when compress or flush throws; a
                // failure while closing is attached to the original throwable rather than
                // replacing it.
                if (os != null) {
                    try {
                        os.close();
                    } catch (Throwable throwable) {
                        th.addSuppressed(throwable);
                    }
                }
                throw th;
            }
            // An IOException from close lands in the catch below, so the method returns false even
            // when compress succeeded.
            os.close();
            return result;
        } catch (SQLiteException | IOException e2) {
            // Logs the error and returns false.
            Log.i("ChannelLogoUtils", "Failed to store the logo to the system content provider.\n", e2);
            return false;
        }

    }
}
