/*
 * Handles the reply from the encoded mirror source, the last step of the mirror search that
 * RezkaUpdater runs. OkHttp calls onResponse and onFailure on a background thread, so each result
 * is wrapped in a runnable and posted with runOnUiThread. Those runnables come back in through the
 * static dispatch methods, which reach the private handlers. A decoded mirror that answers 200 is
 * saved with RezkaDomainPrefs, and every outcome, success or not, ends in openMainAndFinish, so
 * the search stops here.
 */
package ua.valnono;

import android.util.Base64;
import android.widget.Toast;

import java.io.IOException;

import app.ads.internal.RezkaDomainPrefs;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class EncodedMirrorCallback implements Callback {
    final RezkaUpdater owner;

    EncodedMirrorCallback(RezkaUpdater owner) {
        this.owner = owner;
    }

    public static void dispatchResponse(EncodedMirrorCallback callback, Response response) {
        callback.processEncodedResponse(response);
    }

    public static void dispatchFailure(EncodedMirrorCallback callback) {
        callback.showFallbackAndOpen();
    }

    @Override
    public void onResponse(Call call, Response response) {
        owner.runOnUiThread(new EncodedMirrorResponseRunnable(EncodedMirrorCallback.this, response));
    }

    private void processEncodedResponse(Response resp) {
        try {
            // The body is Base64-encoded JSON; the first entry of array "2" is the mirror.
            byte[] encodedText = Base64.decode(resp.body().string(), Base64.DEFAULT);
            String text = new String(encodedText);
            JSONObject jObject = new JSONObject(text);
            JSONArray jArray = jObject.getJSONArray("2");
            String mirror = jArray.getString(0);
            // lastIndexOf finds that same final slash, so exactly one trailing slash is removed; a
            // value ending in two slashes keeps one.
            if (mirror.endsWith("/")) {
                mirror = mirror.substring(0, mirror.lastIndexOf("/"));
            }
            // A blocking probe of the decoded mirror before it is saved; the response is closed at
            // once because only its status code is read afterwards.
            Response check = l72.f().newCall(new Request.Builder()
                    .url(mirror)
                    .headers(RezkaDiagnosis.buildHeaders())
                    .build()).execute();
            check.close();
            if (check.code() == 200) {
                RezkaDomainPrefs.set(owner, mirror);
                owner.openMainAndFinish();
            } else {
                Toast toast = Toast.makeText(owner,
                        "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.",
                        Toast.LENGTH_LONG);
                toast.show();
                owner.openMainAndFinish();
            }
        } catch (Exception ignored) {
            Toast toast = Toast.makeText(owner,
                    "Не смог найти рабочий домен, отправь письмо на mirror@hdrezka.org чтобы получить рабочий и ставь вручную.",
                    Toast.LENGTH_LONG);
            toast.show();
            owner.openMainAndFinish();
        }
    }

    /**
     * Reached only when the encoded source itself could not be fetched, so no mirror is saved.
     */
    private void showFallbackAndOpen() {
        Toast toast = Toast.makeText(owner,
                "Что-то пошло не так, не удалось получить домен со всех источников. Интрнет хоть работает?",
                Toast.LENGTH_LONG);
        toast.show();
        owner.openMainAndFinish();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        owner.runOnUiThread(new EncodedMirrorFailRunnable(EncodedMirrorCallback.this));
    }
}
