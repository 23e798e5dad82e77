package com.pellato.global.services;

import app.ads.internal.wy3;

/**
 * Handles a failed playlist request: turns the state set with true in loadPlaylist back off, then
 * calls wy3.a.b.
 */
class FailureRunnable implements Runnable {
    final PlaylistCallback playlistCallback;

    FailureRunnable(PlaylistCallback playlistCallback) {
        this.playlistCallback = playlistCallback;
    }

    @Override
    public void run() {
        wy3.a(playlistCallback.activity, false);
        wy3.a.b(playlistCallback.activity);
    }
}
