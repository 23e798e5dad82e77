/*
 * Static helpers for the app. They read manifest and native-library details and pick an HTTP
 * client and a base URL from a stored variant value. They also export playlists as M3U files to
 * external storage and build single-field JSON strings. Several results come from native methods
 * or from the StorageAccess and SeasonpxtypePrefs classes, so these helpers depend on those being
 * ready before they are called.
 */
package com.pellato.global.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.pellato.global.frameworks.App;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;

import app.ads.internal.AdsHelper;
import app.ads.internal.SeasonpxtypePrefs;
import app.ads.internal.StorageAccess;
import app.ads.internal.l72;
import com.afollestad.materialdialogs.MaterialDialog;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

public class Library {

    /**
     * Set once, when the class is first initialized, so it marks the first use of Library rather
     * than the start of the process.
     */
    public static final Long startTime = System.currentTimeMillis();

    /**
     * Returns the Application class named in the manifest. The platform leaves this null when none
     * is declared. An empty string comes back only if the lookup throws.
     */
    public static String getAppClassName(final Context context) {
        String name = "";
        try {
            return context.getApplicationContext().getApplicationInfo().className;
        } catch (Exception ignored) {

        }
        return name;
    }

    /**
     * Writes each byte as lowercase hex with "|" between bytes, and marks single-digit values with
     * a leading "*". For example, {0x0A, 0xFF} gives "*a|ff". An empty array gives "".
     */
    public static String bytesToHex(byte[] bytes){
        StringBuilder builder = new StringBuilder();
        for(int i = 0; i < bytes.length; i++){
            // The 0xFF mask turns a negative signed byte into 0..255, so toHexString never yields
            // a sign-extended eight-digit value.
            if(Integer.toHexString(0xFF & bytes[i]).length() == 1) {
                builder.append("*").append(Integer.toHexString(0xFF & bytes[i]));
            }else{
                builder.append(Integer.toHexString(0xFF & bytes[i]));
            }
            if((bytes.length-1) != i) {
                builder.append("|");
            }
        }
        return builder.toString();
    }

    public static boolean isAvailable() {
        return true;
    }

    /**
     * On API 28 (P) and above, returns the manifest's appComponentFactory, which can be null.
     * Below that it returns a fixed string, because the field does not exist there.
     */
    public static String getAppComponentFactory(final Context context) {
        String name = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return context.getApplicationContext().getApplicationInfo().appComponentFactory;
            }else{
                return "plumbeer";
            }
        }catch (Exception e) {

        }
        return name;
    }

    public static String passThrough(final String text, final Context context) {
        return text;
    }

    public static native String FETCH();

    // Native in the "pellato" library (loaded by Crypt), which calls them.
    public static native String kbht(Context context);

    public static native String blien(Context context);

    public static native void strgData(Context context);

    public static native int hlsFixer(Context context);

    public static native String hexgen(byte[] data);

    /**
     * Variant 1 selects l72.g(). Every other variant keeps l72.f().
     */
    public static OkHttpClient getHttpClient() {
        final int variant = SeasonpxtypePrefs.get();
        OkHttpClient client = l72.f();
        if (variant == 1) {
            client = l72.g();
        }
        return client;
    }

    public static String getBaseUrl() {
        final int variant = SeasonpxtypePrefs.get();
        String url = "https://api.example/get";
        if (variant == 0) {
            url = MessageFormat.format("{0}{1}{2}",
                    "https://",
                    FETCH(),
                    url);
        }
        return url;
    }

    /**
     * Does the same thing as reinitializeFramework; each only asks StorageAccess for the storage
     * permission.
     */
    public static void initializeFramework(final Context context) {
        StorageAccess.requestPermission(context);
    }

    public static void reinitializeFramework(final Context context) {
        StorageAccess.requestPermission(context);
    }

    public static String resolveUrl(final String url, final String baseUrl) {
        if (url.startsWith("/")) {
            return baseUrl + url;
        }
        return url;
    }

    public static int countNativeLibraries(final Context context) {
        try {
            final String nativeLibDir = context.getApplicationInfo().nativeLibraryDir;
            final String[] libs = new File(nativeLibDir).list();
            // File.list() returns null when the directory is missing or unreadable, so that case
            // counts as zero libraries.
            return libs != null ? libs.length : 0;
        } catch (final Exception e) {
            Log.e("EXCE", e.getMessage() + " / ");
        }
        return 0;
    }

    /**
     * Writes one M3U file to a Playlists folder under external storage and offers to open it.
     * titles must hold at least as many entries as PlaylistURLs. Otherwise get(i) throws, the
     * outer catch logs it, and no file is written.
     */
    public static void exportPlaylist(final ArrayList<String> PlaylistURLs, final ArrayList<String> titles, final String PlaylistName, final String PlaylistDescribe, final Activity activity) {
        // Strips characters that file systems reject. For example, "Rock/Pop" becomes "Rock_Pop".
        final String invalidCharPattern = "[\\\\/:*?\\\"<>|]";
        final String sanitizedName = PlaylistDescribe.replaceAll(invalidCharPattern, "_");
        final String sanitizedDir = PlaylistName.replaceAll(invalidCharPattern, "_");
        final int maxLen = 200;
        // The file-name part is capped at 200 characters; the directory name is not.
        final String safeDescribe = sanitizedName.length() > maxLen ? sanitizedName.substring(0, maxLen) : sanitizedName;
        try {
            File BaseDir = new File(Environment.getExternalStorageDirectory(), "PellaTo/Playlists/" + sanitizedDir);
            if (!BaseDir.exists()) {
                BaseDir.mkdirs();
            }
            StringBuilder m3uContent = new StringBuilder("#EXTM3U\n");
            if (PlaylistURLs != null) {
                for (int i = 0; i < PlaylistURLs.size(); i++) {
                    m3uContent.append(String.format("#EXTINF:0,%s\n%s\n", titles.get(i), PlaylistURLs.get(i)));
                }
            }
            // A null or empty URL list leaves only the header, so nothing is saved and the user
            // sees no message.
            if(m3uContent.toString().contains("EXTINF")) {
                if (StorageAccess.canWrite()) {
                    File saveTo = new File(Environment.getExternalStorageDirectory(), "PellaTo/Playlists/"+sanitizedDir+"/"+safeDescribe+".m3u");
                    // try-with-resources closes the stream even if the write fails. UTF-8 keeps
                    // non-ASCII titles intact.
                    try (FileOutputStream out = new FileOutputStream(saveTo)) {
                        out.write(m3uContent.toString().getBytes(Charset.forName("utf-8")));
                    }
                    AdsHelper.maybeShowInterstitial(activity, false);
                    Snackbar.make(activity.getWindow().getDecorView().getRootView(),
                                    String.format("Плейлист сохранён по пути \"%s\"\nОткрыть сохранённый файл?", saveTo.toString()),
                                    Snackbar.LENGTH_LONG
                            )
                            .setAction("ОТКРЫТЬ", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    try {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        // The file has to go through the FileProvider authority,
                                        // because a raw file URI cannot be shared with another app
                                        // on newer Android versions. The authority string must
                                        // match the provider declared in the manifest.
                                        final Uri uri = FileProvider.getUriForFile(activity, "ru.dalsanix.khd.apq.provider", saveTo);
                                        intent.setDataAndType(uri, "audio/x-mpegurl");
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        activity.startActivity(intent);
                                    }catch (final Exception ex) {
                                        // Opening can fail, for example when no app handles the
                                        // M3U type. The user then sees both the raw error and a
                                        // dialog.
                                        Toast.makeText(activity, "ERRR: " + ex.getMessage(), Toast.LENGTH_SHORT).show();
                                        new MaterialDialog.Builder(activity)
                                                .content(R.string.m3u_app_error)
                                                .positiveText(R.string.ok_button).show();
                                    }
                                }
                            })
                            .show();
                } else {
                    Toast.makeText(App.getAppContext(), "Чтобы сохранить плейлист нужно дать разрешение на чтение и запись в память устройство", Toast.LENGTH_SHORT).show();
                }
            }
        }catch (final Exception e) {
            Log.e("ESTR", e.getMessage() + " / ");
        }
    }

    /**
     * Builds {key:value} with proper escaping. The fallback, used only if put throws, concatenates
     * the raw strings.
     */
    public static String toJsonObject(final String key, final String value) {
        try {
            return new JSONObject().put(key, value).toString();
        }catch (final JSONException e) {
            return "{\"" + key + "\":\"" + value + "\"}";
        }
    }
}
