/*
 * Receives the profile-login reply on an OkHttp thread and passes it to the main thread:
 * SeasonvarFailureTask on an I/O failure, SeasonvarSuccessTask for a 2xx status, and otherwise
 * SeasonvarEmptyTask after closing the body. The stored helper, dialog and credentials let those
 * tasks dismiss the dialog and save the account.
 */
package com.pellato.filmix.Views.Others;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import com.afollestad.materialdialogs.MaterialDialog;

class SeasonvarResponseCallback implements Callback {
    final AccountSettings.SeasonvarLogin login;
    final MaterialDialog dialog;
    final String username;
    final String password;

    SeasonvarResponseCallback(final AccountSettings.SeasonvarLogin login, MaterialDialog dialog, String username, String password) {
        this.login = login;
        this.dialog = dialog;
        this.username = username;
        this.password = password;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        login.settings.runOnUiThread(new SeasonvarFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            login.settings.runOnUiThread(new SeasonvarSuccessTask(this, response));
        } else {
            response.body().close();
            login.settings.runOnUiThread(new SeasonvarEmptyTask(this));
        }
    }
}
