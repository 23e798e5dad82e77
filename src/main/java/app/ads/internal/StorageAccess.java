package app.ads.internal;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.pellato.global.frameworks.App;

import java.io.File;

/**
 * Storage access for the app's folders on external storage (PellaTo/DataBase, Torrents,
 * Playlists): canWrite() tells whether writing there is allowed, requestPermission() asks for the permission when it is
 * missing (request code 2296, answered in onActivityResult) and otherwise makes the folders,
 * makeFolders() makes the folders.
 */
public class StorageAccess {
    private static final String[] DIRS = {"PellaTo/DataBase", "PellaTo/Torrents", "PellaTo/Playlists"};

    public static boolean canWrite() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return App.getAppContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    public static void requestPermission(Context context) {
        if (canWrite()) {
            makeFolders();
            return;
        }
        // Only a screen can ask; a plain context leaves the permission missing.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()));
                    activity.startActivityForResult(intent, 2296);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2296);
                }
            } catch (Exception ignored) { }
        }
    }

    public static void makeFolders() {
        for (String dir : DIRS) {
            File folder = new File(Environment.getExternalStorageDirectory(), dir);
            if (!folder.exists()) folder.mkdirs();
        }
    }
}
