package com.pellato.filmix.Views.Others;

import java.io.IOException;

import okhttp3.Response;
import app.ads.internal.sb;
import app.ads.internal.vb;
import app.ads.internal.zi2;

class SeasonvarResponseCallback implements vb {
    final AccountSettings.SeasonvarLogin login;
    final zi2 dialog;
    final String username;
    final String password;

    SeasonvarResponseCallback(final AccountSettings.SeasonvarLogin login, zi2 dialog, String username, String password) {
        this.login = login;
        this.dialog = dialog;
        this.username = username;
        this.password = password;
    }

    @Override
    public void b(sb call, IOException e) {
        login.settings.runOnUiThread(new SeasonvarFailureTask(this));
    }

    @Override
    public void a(sb call, Response response) {
        if (response.o()) {
            login.settings.runOnUiThread(new SeasonvarSuccessTask(this, response));
        } else {
            login.settings.runOnUiThread(new SeasonvarEmptyTask(this));
        }
    }
}
