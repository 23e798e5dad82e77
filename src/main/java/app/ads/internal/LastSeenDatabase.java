package app.ads.internal;

import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

/**
 * The "last seen" history: one row per opened title (id, title, subtitle, poster) in the
 * "last_seen" table of the SQLite database on external storage. Opening a title again moves it
 * to the end. Failures are ignored.
 */
public class LastSeenDatabase {
    public static void add(String id, String title, String subtitle, String poster) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) dir.mkdirs();
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS last_seen(id VARCHAR,title VARCHAR,subtitle VARCHAR,poster VARCHAR);");
                db.execSQL("DELETE FROM last_seen WHERE id=?;", new Object[]{String.valueOf(id)});
                db.execSQL("INSERT INTO last_seen VALUES(?,?,?,?);", new Object[]{String.valueOf(id), title, subtitle, poster});
            } finally {
                db.close();
            }
        } catch (Exception e) {}
    }
}
