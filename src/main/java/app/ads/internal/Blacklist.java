package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

/**
 * Blacklist of hidden titles ("f_" + Filmix id and a "Title (year)" label), kept in the
 * "blacklist" table of the app's SQLite file on external storage, like FavouritesDatabase's favourites.
 */
public class Blacklist {
    /**
     * True when the id is blacklisted. Any error gives false.
     */
    public static boolean contains(String id) {
        try {
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS blacklist(id VARCHAR,name VARCHAR);");
            Cursor cursor = database.rawQuery("SELECT id FROM blacklist WHERE id=?", new String[]{String.valueOf(id)});
            boolean listed = cursor.getCount() > 0;
            cursor.close();
            database.close();
            return listed;
        } catch (Exception e) { /* Nothing */ }
        return false;
    }

    /**
     * Adds the id with its label; an id already listed is replaced, so it stands once.
     */
    public static void put(String id, String name) {
        try {
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS blacklist(id VARCHAR,name VARCHAR);");
                database.execSQL("DELETE FROM blacklist WHERE id=?;", new Object[]{String.valueOf(id)});
                database.execSQL("INSERT INTO blacklist VALUES(?,?);", new Object[]{String.valueOf(id), String.valueOf(name)});
            } finally {
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
}
