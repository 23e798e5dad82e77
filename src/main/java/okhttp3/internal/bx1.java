/*
 * Picks a directory from the context: on API level 21 and above it returns bk.a(ctx), otherwise
 * the context's files directory.
 */
package okhttp3.internal;

import android.content.Context;
import android.os.Build;

import java.io.File;

public final class bx1 {

    public static final bx1 a = new bx1();

    private bx1() {
    }

    public static final File a(Context ctx) {
        bc2.h(ctx, "context");
        return b() ? bk.a(ctx) : ctx.getFilesDir();
    }

    public static final boolean b() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
