/*
 * Last step of RezkaUpdater's mirror search, started by fetchExt0Domain. a moves the answer to the
 * UI thread, where it is Base64-decoded and parsed as JSON. The first string of array "2" has one
 * trailing slash trimmed and is then checked with buildRequestHeaders. On 200 the URL goes to
 * kg3.b; on another code, a decode or JSON error, or a b failure, a long Toast is shown instead.
 * Every path ends in openMainActivity, so the updater always hands over to RezkaMain.
 */
package ru.quamera;

import android.util.Base64;
import android.widget.Toast;

import java.io.IOException;

import okhttp3.internal.g72;
import okhttp3.internal.kg3;
import okhttp3.internal.pb;
import okhttp3.internal.sb;
import okhttp3.m;
import okhttp3.n;

import org.json.JSONObject;

class Ext0Callback implements sb {

    final RezkaUpdater updater;

    Ext0Callback(RezkaUpdater updater) {
        this.updater = updater;
    }

    public static void handleResponse(Ext0Callback callback, final n response) { callback.decodeExt0Response(response); }

    public static void fallbackToMain(Ext0Callback callback) { callback.showErrorAndOpenMain(); }

    private void decodeExt0Response(n response) {
        try {
            // The answer is Base64-encoded JSON; the mirror is the first entry of array "2"
            byte[] data = Base64.decode(response.a().m(), Base64.DEFAULT);
            // new String without a charset argument turns the decoded bytes into text with the
            // platform default charset.
            String url = new String(data);
            JSONObject json = new JSONObject(url);
            url = json.getJSONArray("2").getString(0);
            url = url.endsWith("/") ? url.substring(0, url.lastIndexOf("/")) : url;
            n check = g72.f().s(new m.a().h(url)
                    .d(RezkaDiagnosis.buildRequestHeaders())
                    .b()).B();
            check.close();
            if (check.c() == 200) {
                kg3.b(updater, url);
                updater.openMainActivity();
            } else {
                // This branch and the catch below show the same message, and both still open the
                // main screen.
                Toast.makeText(updater, "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.", Toast.LENGTH_LONG).show();
                updater.openMainActivity();
            }
        } catch (Exception error) {
            Toast.makeText(updater, "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.", Toast.LENGTH_LONG).show();
            updater.openMainActivity();
        }
    }

    @Override
    public void a(pb call, final n response) {
        updater.runOnUiThread(() -> handleResponse(this, response));
    }

    @Override
    public void b(pb call, IOException ex) {
        updater.runOnUiThread(() -> fallbackToMain(this));
    }

    private void showErrorAndOpenMain() {
        // Reached only through b, when the ext0 request itself fails with an IOException.
        Toast.makeText(updater, "Что-то пошло не так, не удалось получить домен со всех источников. Интрнет хоть работает?", Toast.LENGTH_LONG).show();
        updater.openMainActivity();
    }
}
