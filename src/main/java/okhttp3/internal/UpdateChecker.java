/*
 * Checks for a newer app version when the update preference is on. An asynchronous GET fetches an
 * encoded version document, and its callback moves to the UI thread, decodes it with
 * CppUtil.decrypt and reads its "version" field. The installed versionName and that field both
 * have their dots removed and are compared as integers. A larger remote number shows a dialog
 * whose positive button opens UpdaterView, but only once c confirms write-storage permission. The
 * context passed to check must be an Activity, since the code casts it for the UI thread, the
 * dialog and the permission request.
 */
package okhttp3.internal;

import app.ads.internal.UpdaterEnabledPrefs;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;

import mobi.zona.utils.CppUtil;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONObject;

import ru.dalsanix.khd.app.Views.UpdaterView;
import ru.dalsanix.khd.apq.R;

public class UpdateChecker {

    /**
     * One client is shared by every check, so repeated calls reuse its connection pool and
     * threads.
     */
    private static final okhttp3.OkHttpClient a_5 = new okhttp3.OkHttpClient();

    public static void check(final Context context) {

        // With the update check switched off (settings_1), nothing is requested and no dialog is shown.
        boolean IS_ONLINE = UpdaterEnabledPrefs.get(context);
        if (IS_ONLINE) {
            // The cast happens before the request, so a non-Activity context throws here rather
            // than in the callback.
            final Activity activity = (Activity) context;
            final okhttp3.Request request = new okhttp3.Request.Builder().url("https://updates.example/api/version").build();
            // Callbacks arrive on an OkHttp worker thread, and a network failure is dropped
            // without any message.
            a_5.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, final okhttp3.Response response) {
                    if (response.isSuccessful()) {
                        try {
                            // Views and dialogs must be touched on the main thread, so parsing and
                            // the dialog run inside this Runnable.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Dots are stripped, so "2.4.1" becomes 241; a versionName
                                        // with other non-digits throws NumberFormatException,
                                        // which the catch below logs.
                                        int currentVer = Integer.parseInt(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName.replace(".", ""));
                                        String body = response.body().string();
                                        // The raw body is decoded before it can be parsed as JSON.
                                        body = CppUtil.decrypt(body);
                                        JSONObject jObject = new JSONObject(body);
                                        int updateVer = Integer.parseInt(jObject.getString("version").replace(".", ""));
                                        // Update is available
                                        if (currentVer < updateVer) {
                                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                                            builder.setTitle(R.string.update_title);
                                            builder.setMessage(R.string.updater_is_availabe);
                                            builder.setPositiveButton(R.string.updater_ok_button, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // When permission is missing, c only starts the
                                                    // request and returns false, so this tap does not
                                                    // open UpdaterView.
                                                    boolean hasperm = c(activity);
                                                    if (hasperm) {
                                                        Intent intent = new Intent(activity, UpdaterView.class);
                                                        activity.startActivity(intent);
                                                    }
                                                }
                                            });
                                            // A null listener makes the negative button only
                                            // dismiss the dialog.
                                            builder.setNegativeButton(R.string.updater_no_button, null);
                                            builder.setCancelable(true);
                                            builder.create().show();
                                        }
                                    } catch (Exception e) {
                                        Log.e("EX", e.getMessage() + "// updater error");
                                    }
                                }
                            });
                        } catch (Exception ignored) {

                        }
                    }
                }
            });
        }
    }

    private static boolean c(final Context context) {
        Activity activity = (Activity) context;

        // Runtime permissions exist from API 23; below that, a permission declared in the manifest
        // is granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {

                // You have permission
                Log.i("Permission", "You have permission");
                return true;

            } else {

                // You have asked for permission
                Log.e("Permission error", "You have asked for permission");
                // The request is asynchronous and the user's answer goes to the activity with
                // request code 1, so false is returned now.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;

            }

        } else {  //permission is automatically granted on sdk<23 upon installation

            //You already have the permission
            Log.i("Permission", "You already have the permission");
            return true;
        }
    }

}
