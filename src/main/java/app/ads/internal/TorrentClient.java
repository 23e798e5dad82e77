/*
 * Each path ends in an ACTION_VIEW intent for another app, carrying either a magnet URI or a
 * content URI for a downloaded file. Each failure, including the case where no installed app can
 * handle the intent, shows the same toast. downloadTorrent does the network and file work on a new
 * thread and returns to the UI thread through runOnUiThread, both to open the file and to show the
 * error toast. The activity passed in is therefore still used after the call returns.
 */
package app.ads.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.apq.R;

/**
 * Hands torrents to the installed torrent client: openMagnet() opens a magnet link, downloadTorrent() downloads a
 * .torrent file from its URL (in the background, into TorrentPaths.c) and opens it, openTorrentFile() opens a
 * downloaded .torrent file through the app's FileProvider. A failure shows a toast.
 */
public class TorrentClient {
    public static void openMagnet(Activity activity, String magnet) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(magnet));
            activity.startActivity(intent);
        } catch (Exception e) {
            // no app handles magnet links
            Toast.makeText(activity, R.string.torrent_download_error, Toast.LENGTH_SHORT).show();
        }
    }

    public static void downloadTorrent(final Activity activity, final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Request request = new Request.Builder()
                            .url(url)
                            .addHeader("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/135.0.0.0 Safari/537.36")
                            .build();
                    // execute blocks until the response arrives, which is why this code runs on
                    // its own thread rather than the UI thread.
                    Response response = l72.g().newCall(request).execute();
                    // A non-2xx status closes the response and becomes an exception, so it ends in
                    // the same error toast as a network failure.
                    if (!response.isSuccessful()) {
                        response.close();
                        throw new IOException("HTTP " + response.code());
                    }
                    // The whole body is read into memory before the file is opened, so a failed
                    // read leaves any earlier file untouched.
                    byte[] data = response.body().bytes();
                    final File file = TorrentPaths.c;
                    File dir = file.getParentFile();
                    // Missing parent folders are created here. If that fails, opening the stream
                    // below throws and the error toast is shown.
                    if (dir != null && !dir.exists()) dir.mkdirs();
                    // The stream truncates any earlier file at this path, so each download
                    // replaces the previous one.
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        out.write(data);
                    } finally {
                        out.close();
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            openTorrentFile(activity, file);
                        }
                    });
                } catch (Exception e) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(activity, R.string.torrent_download_error, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    public static void openTorrentFile(Activity activity, File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws when the file is outside the paths configured for this provider
            // authority, and that case ends in the catch with the toast.
            Uri uri = FileProvider.getUriForFile(activity, "ru.dalsanix.khd.apq.provider", file);
            // The bittorrent MIME type restricts the chooser to apps that register for that type.
            intent.setDataAndType(uri, "application/x-bittorrent");
            // The torrent client reads the file through the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.torrent_download_error, Toast.LENGTH_SHORT).show();
        }
    }
}
