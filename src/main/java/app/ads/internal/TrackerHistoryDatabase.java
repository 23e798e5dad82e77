/*
 * Keeps a single-column table of ids in an SQLite file on external storage. Every method creates
 * the directory, opens the database, ensures the table exists, works on it and closes it, so no
 * connection stays open between calls. Errors are swallowed: contains reports false, while remove
 * and moveToEnd do nothing. Insertion order is the only ordering kept, and moveToEnd relies on it
 * by putting an id last.
 */
package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

/**
 * Keeps the ids of the tracker history in an SQLite database on external storage.
 */
public class TrackerHistoryDatabase {

    /**
     * Each lookup opens and closes the database. When storage is unavailable or the open fails,
     * the catch makes every id read as absent.
     */
    public static boolean contains(String id) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath()+ "/PellaTo/DataBase/");
            if (!dir.exists()) dir.mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            // The table is created here as well, so contains works on a fresh file before any id
            // has been written.
            db.execSQL("CREATE TABLE IF NOT EXISTS trutracker_history(id VARCHAR);");
            Cursor cur = db.rawQuery("SELECT id FROM trutracker_history WHERE id=?", new String[]{String.valueOf(id)});
            boolean contains = (cur.getCount() > 0);
            cur.close();
            db.close();
            return contains;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The id is deleted only after a query finds it. The finally block closes the cursor and the
     * database even if a statement throws.
     */
    public static void remove(String id) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath()+ "/PellaTo/DataBase/");
            if (!dir.exists()) dir.mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cur = null;
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS trutracker_history(id VARCHAR);");
                cur = db.rawQuery("SELECT id FROM trutracker_history WHERE id=?", new String[]{String.valueOf(id)});
                if (cur.getCount() > 0) {
                    db.execSQL("DELETE FROM trutracker_history WHERE id=?;", new Object[]{String.valueOf(id)});
                }
            } finally {
                if (cur != null) cur.close();
                db.close();
            }
        } catch (Exception e) {}
    }

    /**
     * Deleting and then reinserting places the id's row last in insertion order, and also
     * collapses any duplicate rows of that id into one. When the id is not present it is simply
     * appended.
     */
    public static void moveToEnd(String id) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath()+ "/PellaTo/DataBase/");
            if (!dir.exists()) dir.mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cur = null;
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS trutracker_history(id VARCHAR);");
                cur = db.rawQuery("SELECT id FROM trutracker_history WHERE id=?", new String[]{String.valueOf(id)});
                if (cur.getCount() > 0) {
                    db.execSQL("DELETE FROM trutracker_history WHERE id=?;", new Object[]{String.valueOf(id)});
                    db.execSQL("INSERT INTO trutracker_history VALUES(?);", new Object[]{String.valueOf(id)});
                } else {
                    db.execSQL("INSERT INTO trutracker_history VALUES(?);", new Object[]{String.valueOf(id)});
                }
            } finally {
                if (cur != null) cur.close();
                db.close();
            }
        } catch (Exception e) {}
    }
}
