/*
 * Adapts a database task into a Transform: applying it to an SQLiteDatabase runs the task through
 * AdDatabase.
 */
package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements Transform {
    public final DatabaseTask database;

    public DatabaseCallback(DatabaseTask database) {
        this.database = database;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be an SQLiteDatabase or the cast throws; the result is always null.
        AdDatabase.handleDatabase(this.database, (SQLiteDatabase) obj);
        return null;
    }
}
