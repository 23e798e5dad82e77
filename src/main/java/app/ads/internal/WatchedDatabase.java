/*
 * Keeps a list of watched titles in the "watched" table of pellato.db, under PellaTo/DataBase on
 * external storage. Each public method opens the file on its own, first creating the folder and
 * the table if they are missing, does one job and closes the file. The database file is therefore
 * the only state the methods share, and they can be called in any order. put writes a row and
 * replaces any row with the same id, contains and remove look a row up by id, clear empties the
 * table, and all reads every row back as a JSON string. Failures are swallowed: lookups report
 * null or false, and writes do nothing.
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

/**
 * Watched list: like FavouritesDatabase's favourites, with season, episode and the service the title was
 * played from, kept in the "watched" table of the same SQLite file.
 */
public class WatchedDatabase {
    /**
     * Returns watched entries as JSON strings, last row first. Returns null when there are none or on
     * any error.
     */
    public static String[] all() {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            // The folder is made first because opening a database file fails when its folder does
            // not exist.
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            // Creating the table here too means a first call on a new file reads an empty table
            // instead of failing on the SELECT.
            database.execSQL("CREATE TABLE IF NOT EXISTS watched(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR,season VARCHAR,episode VARCHAR,service VARCHAR);");
            // чтение всех записей с конца
            Cursor cursor = database.rawQuery("SELECT * FROM watched", null);
            // On an empty table, moveToLast leaves the cursor before the first row, so the loop
            // body never runs and the method returns null.
            cursor.moveToLast();
            List<String> result = new ArrayList<>();
            // Walks from the last row the query returns back to the first, so rows come out in
            // reverse query order.
            while (!cursor.isBeforeFirst()) {
                JSONObject json = new JSONObject();
                try {
                    // Rows where Blacklist.contains reports the id are left out of the result.
                    if (!Blacklist.contains(cursor.getString(cursor.getColumnIndex("id")))) {
                        json.put("id", cursor.getString(cursor.getColumnIndex("id")));
                        json.put("name", cursor.getString(cursor.getColumnIndex("name")));
                        json.put("link", cursor.getString(cursor.getColumnIndex("link")));
                        json.put("poster", cursor.getString(cursor.getColumnIndex("poster")));
                        // The "descr" column is returned under the key "desc" with line breaks
                        // removed and outer spaces trimmed, e.g. " Plot\ntext " becomes
                        // "Plottext".
                        json.put("desc", cursor.getString(cursor.getColumnIndex("descr")).replace("\n", "").trim());
                        json.put("genres", cursor.getString(cursor.getColumnIndex("genres")));
                        json.put("season", cursor.getString(cursor.getColumnIndex("season")));
                        json.put("episode", cursor.getString(cursor.getColumnIndex("episode")));
                        json.put("service", cursor.getString(cursor.getColumnIndex("service")));
                        result.add(json.toString());
                    }
                    // The step back runs whether or not the row was blacklisted, so skipped rows
                    // still move the walk along.
                    cursor.moveToPrevious();
                } catch (JSONException e) { /* Nothing */ }
            }
            // Gives null rather than an empty array when the table is empty or every row was
            // blacklisted, so callers must check for null.
            String[] watched = null;
            if (result.size() > 0)
                watched = result.toArray(new String[result.size()]);
            cursor.close();
            database.close();
            return watched;
        } catch (Exception e) {
            Log.e("ex", e.getMessage());
        }
        return null;
    }
    /**
     * True when at least one row has this id; any error, such as unreadable storage, gives false.
     * A null id becomes the text "null" through String.valueOf, so it matches only a row stored
     * with that text.
     */
    public static boolean contains(String id) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            database.execSQL("CREATE TABLE IF NOT EXISTS watched(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR,season VARCHAR,episode VARCHAR,service VARCHAR);");
            // поиск по id
            String idQuery = "SELECT id FROM watched WHERE id=?";
            Cursor cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
            boolean isWatched = cursor.getCount() > 0;
            cursor.close();
            database.close();
            return isWatched;
        } catch (Exception e) { /* Nothing */ }
        return false;
    }
    /**
     * Every value goes through String.valueOf, so a null argument is stored as the text "null"
     * rather than SQL NULL. The insert follows the table's column order (id, name, link, descr,
     * poster, genres, season, episode, service), which differs from this method's parameter order.
     */
    public static void put(String id, String link, String poster, String genres, String descr, String name, String season, String episode, String service) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS watched(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR,season VARCHAR,episode VARCHAR,service VARCHAR);");
                // поиск по id, замена или добавление записи
                String idQuery = "SELECT id FROM watched WHERE id=?";
                cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
                // An existing id is deleted and inserted again rather than updated, so after
                // put("42", ...) is called twice, exactly one row with id 42 remains and it holds
                // the second call's values.
                if (cursor.getCount() > 0) {
                    database.execSQL("DELETE FROM watched WHERE id=?;", new Object[]{String.valueOf(id)});
                    database.execSQL("INSERT INTO watched VALUES(?,?,?,?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(descr), String.valueOf(poster), String.valueOf(genres), String.valueOf(season), String.valueOf(episode), String.valueOf(service)});
                } else {
                    database.execSQL("INSERT INTO watched VALUES(?,?,?,?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(descr), String.valueOf(poster), String.valueOf(genres), String.valueOf(season), String.valueOf(episode), String.valueOf(service)});
                }
            } finally {
                // The finally block closes the cursor and database even when a statement throws;
                // the outer catch then discards the error, so the caller never sees a failure.
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
    /**
     * Deletes every row with this id; an id that is not present leaves the table unchanged.
     */
    public static void remove(String id) {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS watched(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR,season VARCHAR,episode VARCHAR,service VARCHAR);");
                // поиск и удаление по id
                String idQuery = "SELECT id FROM watched WHERE id=?";
                cursor = database.rawQuery(idQuery, new String[]{String.valueOf(id)});
                if (cursor.getCount() > 0)
                    database.execSQL("DELETE FROM watched WHERE id=?;", new Object[]{String.valueOf(id)});
            } finally {
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
    /**
     * Removes all rows but keeps the table, so later calls still find it in place.
     */
    public static void clear() {
        try {
            // сперва проверка на наличие бд, ее создание
            File directory = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!directory.exists()) directory.mkdirs();
            SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS watched(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR,season VARCHAR,episode VARCHAR,service VARCHAR);");
                // чистка бд
                cursor = database.rawQuery("SELECT * FROM watched", null);
                // The SELECT only counts rows, and the DELETE runs only when at least one row
                // exists.
                if (cursor.getCount() > 0) database.execSQL("DELETE FROM watched;");
            } finally {
                if (cursor != null) cursor.close();
                database.close();
            }
        } catch (Exception e) { /* Nothing */ }
    }
}
