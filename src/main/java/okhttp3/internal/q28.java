/*
 * wy8 callback that casts the given object to SQLiteDatabase and calls the owner's m with the
 * stored entry and key, always returning null.
 */
package okhttp3.internal;

import android.database.sqlite.SQLiteDatabase;

public final class q28 implements wy8 {

    public final v28 a;
    public final gd6 b;
    public final String c;

    public q28(v28 owner, gd6 entry, String key) {
        this.a = owner;
        this.b = entry;
        this.c = key;
    }

    @Override
    public final Object a(Object database) {
        a.m((SQLiteDatabase) database, b, c);
        return null;
    }

}
