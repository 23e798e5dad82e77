/*
 * wy8 callback that runs the v28's a() with the stored x28 and the argument cast to
 * SQLiteDatabase, and always returns null.
 */
package okhttp3.internal;

import android.database.sqlite.SQLiteDatabase;

public final class p28 implements wy8 {
    public final v28 a;
    public final x28 b;

    public p28(final v28 migrator, final x28 version) {
        this.a = migrator;
        this.b = version;
    }

    @Override
    public final Object a(final Object obj) {
        final x28 version = this.b;
        this.a.a(version, (SQLiteDatabase) obj);
        return null;
    }
}
