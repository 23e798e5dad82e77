/*
 * Static helpers over a SQLite file, pellato.db, kept in a folder on external storage and holding
 * a notifications table of seven text columns. Each method opens the database, creates the folder
 * and table when missing, and closes it again, so calls need no setup or order. Exceptions are
 * caught: the lookup gives false, the listing logs and gives null, and the delete does nothing.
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

public class NotificationDatabase {
    /**
     * Returns true when at least one row has this id, so duplicate rows still count. Any exception
     * also gives false, so false does not prove the id is absent.
     */
    public static boolean isNotificationStored(String notificationId) {
        try {
            final String dbPath = Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/";
            File dbDir = new File(dbPath);
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath.concat("pellato.db")), null);
            // Creating the table if it is absent lets the query on a fresh database find no rows
            // instead of failing.
            db.execSQL("CREATE TABLE IF NOT EXISTS notifications(id VARCHAR,name VARCHAR,link VARCHAR,season VARCHAR,episode VARCHAR,datetime VARCHAR,sid VARCHAR);");
            Cursor cursor = db.rawQuery("SELECT id FROM notifications WHERE id=?", new String[]{notificationId});
            boolean isStored = cursor.getCount() > 0;
            cursor.close();
            db.close();
            return isStored;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns each row as a JSON string, in reverse of the cursor's order. It returns null, not an
     * empty array, when there are no rows or an exception occurs.
     */
    public static String[] getNotifications() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            final String dbPath = Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/";
            File dbDir = new File(dbPath);
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }
            db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath.concat("pellato.db")), null);
            db.execSQL("CREATE TABLE IF NOT EXISTS notifications(id VARCHAR,name VARCHAR,link VARCHAR,season VARCHAR,episode VARCHAR,datetime VARCHAR,sid VARCHAR);");
            cursor = db.rawQuery("SELECT * FROM notifications", null);
            // On an empty result, moveToLast leaves the cursor before the first row, so the loop
            // never runs and null is returned.
            cursor.moveToLast();
            ArrayList<String> notifications = new ArrayList<>();
            // Because the walk goes backwards, rows A, B, C from the query come out as C, B, A.
            while (!cursor.isBeforeFirst()) {
                JSONObject json = new JSONObject();
                try {
                    json.put("id", cursor.getString(cursor.getColumnIndex("id")));
                    json.put("name", cursor.getString(cursor.getColumnIndex("name")));
                    json.put("link", cursor.getString(cursor.getColumnIndex("link")));
                    json.put("season", cursor.getString(cursor.getColumnIndex("season")));
                    // Only episode is trimmed; a null one is left out, as a null value of any column is.
                    json.put("episode", cursor.isNull(cursor.getColumnIndex("episode")) ? null : cursor.getString(cursor.getColumnIndex("episode")).trim());
                    json.put("datetime", cursor.getString(cursor.getColumnIndex("datetime")));
                    json.put("sid", cursor.getString(cursor.getColumnIndex("sid")));
                    notifications.add(json.toString());
                    cursor.moveToPrevious();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String[] notifArray = null;
            if (notifications.size() > 0) {
                notifArray = notifications.toArray(new String[notifications.size()]);
            }
            cursor.close();
            db.close();
            return notifArray;
        } catch (Exception e) {
            // Both handles may already be open when the exception occurs, so they are released
            // here too; the database is closed only if it is still open.
            if (cursor != null) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
            Log.e("ex", e.getMessage());
            return null;
        }
    }

    /**
     * Runs DELETE only after a query finds a matching row, and then removes every row with that
     * id. Errors are swallowed, so the caller cannot tell whether anything was removed.
     */
    public static void deleteNotification(String notificationId) {
        try {
            String dbPath = Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/";
            File dbDir = new File(dbPath);
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dbPath.concat("pellato.db")), null);
            Cursor cursor = null;
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS notifications(id VARCHAR,name VARCHAR,link VARCHAR,season VARCHAR,episode VARCHAR,datetime VARCHAR,sid VARCHAR);");
                cursor = db.rawQuery("SELECT id FROM notifications WHERE id=?", new String[]{notificationId});
                if (cursor.getCount() > 0) {
                    db.execSQL("DELETE FROM notifications WHERE id=?;", new Object[]{notificationId});
                }
            } finally {
                if (cursor != null) cursor.close();
                db.close();
            }
        } catch (Exception e) {

        }
    }
}
