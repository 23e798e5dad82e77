package com.pellato.global.services;

import app.ads.internal.PlayerLoading;

/**
 * Handles a failed playlist request: turns the state set with true in loadPlaylist back off, then
 * calls PlayerLoading.Errors.playlist.
 */
class FailureRunnable implements Runnable {
    final PlaylistCallback playlistCallback;

    FailureRunnable(PlaylistCallback playlistCallback) {
        this.playlistCallback = playlistCallback;
    }

    @Override
    public void run() {
        PlayerLoading.show(playlistCallback.activity, false);
        PlayerLoading.Errors.playlist(playlistCallback.activity);
    }
}
