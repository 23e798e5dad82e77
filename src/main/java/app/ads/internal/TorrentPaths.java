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
    String torrentsDir = Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/";

    /**
     * All three temporary files live inside torrentsDir.
     */
    File fasttorTmpFile = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_fasttor_tmp.torrent");

    File rutrackerTmpFile = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_rutracker_tmp.torrent");

    File tolokaTmpFile = new File(Environment.getExternalStorageDirectory() + "/PellaTo/Torrents/_toloka_tmp.torrent");

}
