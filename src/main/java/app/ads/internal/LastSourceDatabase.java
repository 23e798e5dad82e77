package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

/**
 * The video source last opened for each title (VideoSources marks it with an eye), kept in the
 * "last_source" table of the SQLite database on external storage. Failures are ignored.
 */
public class LastSourceDatabase {

    private static SQLiteDatabase open() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
        if (!dir.exists()) dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS last_source(id VARCHAR,service VARCHAR);");
        return db;
    }

    /** The service last opened for the title, or "" when none is stored. */
    public static String get(String id) {
        String service = "";
        try {
            SQLiteDatabase db = open();
            Cursor cur = db.rawQuery("SELECT service FROM last_source WHERE id=?", new String[]{String.valueOf(id)});
            if (cur.moveToFirst()) {
                service = cur.getString(0);
            }
            cur.close();
            db.close();
        } catch (Exception e) {}
        return service == null ? "" : service;
    }

    /** Stores the service opened for the title, replacing the one stored before. */
    public static void set(String id, String service) {
        try {
            SQLiteDatabase db = open();
            try {
                db.execSQL("DELETE FROM last_source WHERE id=?;", new Object[]{String.valueOf(id)});
                db.execSQL("INSERT INTO last_source VALUES(?,?);", new Object[]{String.valueOf(id), service});
            } finally {
                db.close();
            }
        } catch (Exception e) {}
    }
}
