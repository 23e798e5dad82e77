/*
 * Keeps a list of titles (id, name, link, description, poster, genres) in the "nextlist" table of
 * a SQLite file under PellaTo/DataBase on external storage. Each public method opens the file
 * itself, creating the folder and the table when missing, does its one job and closes the
 * database. The methods share no state but that file, so they can be called in any order. put adds
 * or refreshes an entry, all reads entries back newest first as JSON strings, contains and remove
 * work on one id, and clear empties the table. Errors are swallowed: writes then do nothing,
 * contains answers false and all returns null.
 */
package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class NextListDatabase {

    /**
     * Parameters arrive as id, link, poster, genres, desc, name but are written in the table's
     * column order id, name, link, descr, poster, genres. Each value passes through
     * String.valueOf, so a null argument is stored as the text "null".
     */
    public static void put(
            String id, String link, String poster,
            String genres, String desc, String name) {
        try {
            // The folder has to exist before openOrCreateDatabase can create the file inside it.
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                // Every method repeats this CREATE, so any of them works as the first call on a
                // fresh device.
                db.execSQL("CREATE TABLE IF NOT EXISTS nextlist(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
                cursor = db.rawQuery("SELECT id FROM nextlist WHERE id=?", new String[]{String.valueOf(id)});
                // An existing id is deleted and inserted again rather than updated. This moves the
                // entry to the end of the table, and since all reads from the end, the entry comes back
                // first.
                if (cursor.getCount() > 0) {
                    db.execSQL("DELETE FROM nextlist WHERE id=?;", new Object[]{String.valueOf(id)});
                    db.execSQL("INSERT INTO nextlist VALUES(?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(desc), String.valueOf(poster), String.valueOf(genres)});
                } else {
                    db.execSQL("INSERT INTO nextlist VALUES(?,?,?,?,?,?);", new Object[]{String.valueOf(id), String.valueOf(name), String.valueOf(link), String.valueOf(desc), String.valueOf(poster), String.valueOf(genres)});
                }
            } finally {
                if (cursor != null) cursor.close();
                // The finally closes the cursor and database even when a statement throws; the
                // outer catch then drops the error, so the caller never learns that a put failed.
                db.close();
            }

        } catch (Exception e) {
        }
    }

    public static void clear() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS nextlist(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");
                cursor = db.rawQuery("SELECT * FROM nextlist;", null);

                // Deleting only when the count is above zero makes clearing an empty list do
                // nothing.
                if (cursor.getCount() > 0) {
                    db.execSQL("DELETE FROM nextlist;");
                }
            } finally {
                if (cursor != null) cursor.close();
                db.close();
            }

        } catch (Exception e) {
        }
    }

    public static String[] all() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            db.execSQL("CREATE TABLE IF NOT EXISTS nextlist(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");

            Cursor cursor = db.rawQuery("SELECT * FROM nextlist", null);
            // Starting at the last row and stepping back gives newest-first order. On an empty
            // table moveToLast leaves the cursor before the first row, so the loop never runs.
            cursor.moveToLast();
            ArrayList<String> data = new ArrayList<>();

            while (!cursor.isBeforeFirst()){
                JSONObject json = new JSONObject();
                try {

                    // Rows for which Blacklist.contains returns true are left out but still move the cursor
                    // back.
                    if(!Blacklist.contains(cursor.getString(cursor.getColumnIndex("id")))){

                        json.put("id", cursor.getString(cursor.getColumnIndex("id")));
                        json.put("name", cursor.getString(cursor.getColumnIndex("name")));
                        json.put("link", cursor.getString(cursor.getColumnIndex("link")));
                        json.put("poster", cursor.getString(cursor.getColumnIndex("poster")));
                        // Line breaks are removed from the description and the result is trimmed,
                        // so "Plot\n text " becomes "Plot text".
                        json.put("desc", cursor.getString(cursor.getColumnIndex("descr")).replace("\n", "").trim());
                        json.put("genres", cursor.getString(cursor.getColumnIndex("genres")));

                        data.add(json.toString());
                    }


                    cursor.moveToPrevious();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // When no rows are kept the result is null, not an empty array, so callers must check
            // for null; the catch below also returns null.
            String[] arr = null;
            if(data.size() > 0){
                arr = new String[data.size()];
                arr = data.toArray(arr);
            }

            cursor.close();
            db.close();

            return arr;

        } catch (Exception e) {
            Log.e("ex", e.getMessage());
        }

        return null;
    }


    public static boolean contains(String id) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            db.execSQL("CREATE TABLE IF NOT EXISTS nextlist(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");

            Cursor cursor = db.rawQuery("SELECT id FROM nextlist WHERE id=?", new String[]{String.valueOf(id)});
            // Any number of matching rows counts as found, and an error while opening or querying
            // reads as false.
            boolean found = cursor.getCount() > 0;
            cursor.close();
            db.close();

            return found;
        } catch (Exception e) {
        }

        return false;
    }

    public static void remove(String id) {
        try {
            File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor cursor = null;
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS nextlist(id VARCHAR,name VARCHAR,link VARCHAR,descr VARCHAR,poster VARCHAR,genres VARCHAR);");

                cursor = db.rawQuery("SELECT id FROM nextlist WHERE id=?", new String[]{String.valueOf(id)});

                // The DELETE removes every row with this id; an absent id leaves the table
                // untouched.
                if (cursor.getCount() > 0) {
                    db.execSQL("DELETE FROM nextlist WHERE id=?;", new Object[]{String.valueOf(id)});
                }
            } finally {
                if (cursor != null) cursor.close();
                db.close();
            }

        } catch (Exception e) {
        }
    }
}
