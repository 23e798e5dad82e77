package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the user stopped in a title: the chosen voice ("t") and season ("s"), one row per title
 * key in the "resume" table of the SQLite database on external storage. Failures are ignored.
 */
public class ResumeDatabase {

    private static SQLiteDatabase open() {
        File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
        if (!dir.exists()) dir.mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS resume(id VARCHAR,voice VARCHAR,season VARCHAR);");
        return db;
    }

    /** True when a voice and season are stored for the title. */
    public static boolean contains(String key) {
        try {
            SQLiteDatabase db = open();
            Cursor cur = db.rawQuery("SELECT id FROM resume WHERE id=?", new String[]{String.valueOf(key)});
            boolean found = (cur.getCount() > 0);
            cur.close();
            db.close();
            return found;
        } catch (Exception e) {
            return false;
        }
    }

    /** The stored row as "t" (voice) and "s" (season); empty when nothing is stored. */
    public static Map<String, String> get(String key) {
        Map<String, String> result = new HashMap<>();
        try {
            SQLiteDatabase db = open();
            Cursor cur = db.rawQuery("SELECT voice, season FROM resume WHERE id=?", new String[]{String.valueOf(key)});
            if (cur.moveToFirst()) {
                result.put("t", cur.getString(0));
                result.put("s", cur.getString(1));
            }
            cur.close();
            db.close();
        } catch (Exception e) {}
        return result;
    }

    /** Forgets the stored voice and season of the title. */
    public static void remove(String key) {
        try {
            SQLiteDatabase db = open();
            try {
                db.execSQL("DELETE FROM resume WHERE id=?;", new Object[]{String.valueOf(key)});
            } finally {
                db.close();
            }
        } catch (Exception e) {}
    }

    /** Stores the voice and season of the title, replacing what was stored before. */
    public static void put(String key, String voice, String season) {
        try {
            SQLiteDatabase db = open();
            try {
                db.execSQL("DELETE FROM resume WHERE id=?;", new Object[]{String.valueOf(key)});
                db.execSQL("INSERT INTO resume VALUES(?,?,?);", new Object[]{String.valueOf(key), voice, season});
            } finally {
                db.close();
            }
        } catch (Exception e) {}
    }
}
