package app.ads.internal;

import android.os.Environment;

import java.io.File;

/**
 * Tracks file paths for torrents
 */
public interface TorrentPaths {

    /**
     * Each of the four paths is built once, when the interface is initialized.
     */
    String b = Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/";

    /**
     * All three temporary files live inside b.
     */
    File a = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_fasttor_tmp.torrent");

    File c = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_rutracker_tmp.torrent");

    File d = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_toloka_tmp.torrent");

}
