/*
 * Hands the transfer to the system DownloadManager, which runs it outside the app and shows a
 * notification while it runs and after it completes. The method only enqueues the request and
 * shows a toast.
 */
package app.ads.internal;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

/**
 * Downloads a .torrent file into the Downloads folder with the system download manager.
 */
public class TorrentDownloader {
    public static void download(String url, Activity activity, String fileName) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.addRequestHeader("User-Agent", UserAgents.desktopChrome());
            request.setTitle(fileName);
            request.setMimeType("application/x-bittorrent");
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file name is used as given, so a name containing path separators puts the file
            // in a subfolder of Downloads.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            Toast.makeText(activity, "Загрузка: " + fileName, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(activity, "Не удалось скачать торрент-файл", Toast.LENGTH_SHORT).show();
        }
    }
}
