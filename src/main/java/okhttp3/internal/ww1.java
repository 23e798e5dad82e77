package okhttp3.internal;

import android.content.Context;

import java.io.File;

public final class ww1 {
    public static File[] a(Context context) {
        // Entries may be null for storage volumes that are not currently available.
        return context.getExternalMediaDirs();
    }
}
