/*
 * Keeps one link in table last_item of pellato.db under PellaTo/DataBase on external storage. Both
 * methods create the folder, database and table when missing, so either may run first. Exceptions
 * are swallowed in both, so a failed write shows only as an unchanged or empty result from a later
 * get.
 */
package app.ads.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import java.io.File;

public class StoredLinkDatabase {

    public static String get(){
        String lastItem = "";
        try {
            File dbDir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }

            SQLiteDatabase pellatoDB = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);

            pellatoDB.execSQL("CREATE TABLE IF NOT EXISTS last_item(link VARCHAR);");

            Cursor query = pellatoDB.rawQuery("SELECT * FROM last_item", null);

            // An empty table, as on first use, leaves the result as an empty string. Without ORDER
            // BY, only the first row the cursor returns is read.
            if(query.getCount() > 0) {
                query.moveToFirst();
                String link = query.getString(query.getColumnIndex("link"));
                lastItem = link;
            }

            query.close();
            pellatoDB.close();
        } catch (Exception e){
        }
        return lastItem;
    }

    public static void set(String link){
        try {
            File dbDir = new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/");
            if (!dbDir.exists()) {
                dbDir.mkdirs();
            }

            SQLiteDatabase pellatoDB = SQLiteDatabase.openOrCreateDatabase(new File(Environment.getExternalStorageDirectory().getPath() + "/PellaTo/DataBase/pellato.db"), null);
            Cursor query = null;
            try {
                pellatoDB.execSQL("CREATE TABLE IF NOT EXISTS last_item(link VARCHAR);");

                query = pellatoDB.rawQuery("SELECT * FROM last_item", null);

                // Deleting before inserting keeps the table at one row. The delete and insert are
                // separate statements, so if the insert throws, the table is left empty and get
                // returns an empty string.
                if(query.getCount() > 0) {
                    pellatoDB.execSQL("DELETE FROM last_item;");
                    pellatoDB.execSQL("INSERT INTO last_item VALUES(?);", new Object[]{link});
                } else {
                    pellatoDB.execSQL("INSERT INTO last_item VALUES(?);", new Object[]{link});
                }
            } finally {
                if (query != null) query.close();
                pellatoDB.close();
            }
        } catch (Exception e){
        }
    }
}
