/*
 * Main-thread step for a failed Filmix login call: it dismisses the progress dialog and shows a
 * no-internet snackbar on the activity's account_settings layout.
 */
package com.pellato.filmix.Views.Others;

import android.widget.RelativeLayout;

import com.google.android.material.snackbar.Snackbar;

import ru.dalsanix.khd.apq.R;

class FilmixNoInternetTask implements Runnable {
    final FilmixResponseCallback callback;

    FilmixNoInternetTask(FilmixResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.dialog.dismiss();
        Snackbar.make((RelativeLayout) callback.login.settings.findViewById(R.id.account_settings), "Нет интернета", Snackbar.LENGTH_SHORT).show();
    }
}
