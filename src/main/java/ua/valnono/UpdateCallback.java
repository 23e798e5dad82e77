/*
 * Receives the result of a domain check made by FxDiagnosis and hands both outcomes to the UI
 * thread, through FxResponseRunnable and FxCheckRunnable. showResult marks the status line as
 * working only for code 200, and showOffline marks it as not working.
 */
package ua.valnono;

import android.text.Html;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

class UpdateCallback implements Callback {
    final FxDiagnosis diagnosis;

    UpdateCallback(FxDiagnosis diagnosis) {
        this.diagnosis = diagnosis;
    }

    @Override
    public void onResponse(Call call, final Response response) {
        // This is called on a background thread, and views may only be changed on the UI thread.
        diagnosis.runOnUiThread(new FxResponseRunnable(this, response));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        diagnosis.runOnUiThread(new FxCheckRunnable(this));
    }

    /**
     * The finally block closes the response whether or not setting the text throws.
     */
    private void showResult(Response response) {
        try {
            if (response.code() == 200) {
                diagnosis.statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:green'>работает</span>"));
            } else {
                diagnosis.statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
            }
        } catch (Exception ex) {
        } finally {
            response.close();
        }
    }

    /**
     * Static entry points that let code outside this class reach the private handlers.
     */
    public static void showResultFrom(UpdateCallback callback, Response response) {
        callback.showResult(response);
    }

    private void showOffline() {
        diagnosis.statusView.setText(Html.fromHtml("<b>Статус:</b> <span style='color:red'>не работает</span>"));
    }

    public static void showOfflineFrom(UpdateCallback callback) {
        callback.showOffline();
    }
}
