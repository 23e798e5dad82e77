/*
 * Stores favourite titles in the favourites table of pellato.db under PellaTo/DataBase on external
 * storage, the same file that Blacklist uses. Each method opens its own connection, creating the
 * folder and the table when they are missing, so no connection is shared between calls. Failures
 * are swallowed: all() then gives null, contains() gives false, and the writers do nothing.
 */
package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavouritesDatabase {
    /**
     * Builds one JSON string per favourite with the keys id, name, link, poster, desc and genres,
     * where the descr column is stored under desc. It walks the cursor from its last row back to
     * its first. It returns null rather than an empty array when no row remains, so callers must
     * test for null.
     */
    public static String[] all() {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS favourites(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
            // чтение всех записей с конца
            Cursor cursor = database.rawQuery("SELECT * FROM favourites", null);
            // On an empty table moveToLast fails and isBeforeFirst is already true, so the loop
            // body never runs and the result stays empty.
            cursor.moveToLast();
            List<String> result = new ArrayList<>();
            // Each pass calls Blacklist.contains, which opens the database file again, so there is
            // one extra open per favourite.
            while (!cursor.isBeforeFirst()) {
                JSONObject json = new JSONObject();
                try {
                    // Rows where Blacklist.contains reports the id are left out of the result.
                    if (!Blacklist.contains(cursor.getString(cursor.getColumnIndex("id")))) {
                        json.put("id", cursor.getString(cursor.getColumnIndex("id")));
                        json.put("name", cursor.getString(cursor.getColumnIndex("name")));
                        json.put("link", cursor.getString(cursor.getColumnIndex("link")));
                        json.put("poster", cursor.getString(cursor.getColumnIndex("poster")));
                        // Line breaks are removed and the ends trimmed, so "Plot\nline " becomes
                        // "Plotline".
                        json.put("desc", cursor.getString(cursor.getColumnIndex("descr")).replace("\n", "").trim());
                        json.put("genres", cursor.getString(cursor.getColumnIndex("genres")));
                        result.add(json.toString());
                    }
                    // The step back runs whether or not the row was kept, so a blacklisted row is
                    // passed over instead of ending the walk.
                    cursor.moveToPrevious();
                } catch (JSONException e) { /* Nothing */ }
            }
            String[] favourites = null;
            if (result.size() > 0)
                favourites = result.toArray(new String[result.size()]);
            cursor.close();
            database.close();
            return favourites;
        } catch (Exception e) {
            Log.e("ex", e.getMessage());
        }
        return null;
    }
    /**
     * True when at least one row has this id. The id goes through String.valueOf, so a null id is
     * looked up as the text "null". Any error gives false.
     */
    public static boolean contains(String id) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS favourites(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
            // поиск по id
            String idQuery = "SELECT id FROM favourites WHERE id=?";
            Cursor cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
            boolean isFavourite = cursor.getCount() > 0;
            cursor.close();
            database.close();
            return isFavourite;
        } catch (Exception e) { /* Nothing */ }
        return false;
    }
    /**
     * Stores a favourite. An id already stored is deleted and inserted again, so each id stands
     * once and holds the latest values. Each argument goes through String.valueOf, so a null is
     * stored as the text "null".
     */
    public static void put(String id, String link, String poster, String genres, String descr, String name) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS favourites(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
                // поиск по id, замена или добавление записи
                String idQuery = "SELECT id FROM favourites WHERE id=?";
                cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
                if (cursor.getCount() > 0) {
                    database.execSQL("DELETE FROM favourites WHERE id=?;", new Object[]{String.valueOf(id)});
                    // The values follow the table's column order id, name, link, descr, poster,
                    // genres, which differs from the parameter order of put.
                    database.execSQL("INSERT INTO favourites VALUES(?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(descr), String.valueOf(poster), String.valueOf(genres)});
                } else {
                    database.execSQL("INSERT INTO favourites VALUES(?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(descr), String.valueOf(poster), String.valueOf(genres)});
                }
            } finally {
                // The finally block closes the cursor and the database even when a statement
                // throws.
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
    /**
     * Deletes every row with this id. An id that is not stored leaves the table unchanged.
     */
    public static void remove(String id) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS favourites(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
                // поиск и удаление по id
                String idQuery = "SELECT id FROM favourites WHERE id=?";
                cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
                if (cursor.getCount() > 0)
                    database.execSQL("DELETE FROM favourites WHERE id=?;", new Object[]{String.valueOf(id)});
            } finally {
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
    /**
     * Empties the favourites table but keeps it, and the blacklist table in the same file is not
     * touched. The count check only skips the DELETE when the table is already empty.
     */
    public static void clear() {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS favourites(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
                // чистка бд
                cursor = database.rawQuery("SELECT * FROM favourites", null);
                if (cursor.getCount() > 0) database.execSQL("DELETE FROM favourites;");
            } finally {
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
}
