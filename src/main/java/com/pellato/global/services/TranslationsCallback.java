/*
 * Fetches the available translations and lets the user pick one in a dialog. Responses and
 * failures are both moved to the UI thread. A body is parsed from the first entry of "data" into
 * two parallel lists, titles for the dialog and iframe URLs, kept aligned by index. The dialog's
 * listener therefore maps a tapped position straight to its URL. Cancelling the dialog or a
 * transport failure closes the activity.
 */
package com.pellato.global.services;

import android.content.DialogInterface;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.DebugLog;
import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class TranslationsCallback implements Callback {
    final LumexAds ads;
    TranslationsCallback(LumexAds a) {
        ads = a;
    }
    @Override
    public void onResponse(Call call, final okhttp3.Response response) {
        ads.runOnUiThread(() -> showTranslations(response));
    }
    @Override
    public void onFailure(Call call, IOException e) {
        ads.runOnUiThread(() -> showError(e));
    }
    private void showError(IOException e) {
        DebugLog.d("ERRORORO", e.getMessage() + " / ");
        PlayerLoading.show(ads, false);
        PlayerLoading.Errors.data(ads);
        ads.finish();
    }
    /**
     * Without this, dismissing the dialog would leave a screen with nothing chosen.
     */
    private void onCancel(DialogInterface dialogInterface) {
        ads.finish();
    }
    private void showTranslations(okhttp3.Response response) {
        try {
            PlayerLoading.show(ads, false);
            String rt = response.body().string();
            DebugLog.d("RRRR", rt + " / " + response.toString());
            DebugLog.d("URL", response.request().url().toString() + " / ");
            JSONObject object = (new JSONObject(rt)).getJSONArray("data").getJSONObject(0);
            JSONArray trs = object.getJSONArray("translations");
            ArrayList titles = new ArrayList<String>();
            ArrayList urls = new ArrayList<String>();
            // Each entry must have "title" and "iframe_src"; one missing key throws and aborts the
            // whole dialog.
            for (int i = 0; i < trs.length(); i++) {
                String title = trs.getJSONObject(i).getString("title");
                String url = trs.getJSONObject(i).getString("iframe_src");
                titles.add(title);
                urls.add(url);
            }
            new MaterialDialog.Builder(ads)
                    .title(R.string.mw_choose_voice)
                    .items(titles)
                    .itemsCallback(new TranslationSelectListener(this, urls))
                    .cancelListener(dialog -> onCancel(dialog))
                    .show();
        } catch (Exception e) {
            // Unlike showError, this path reports the failure but leaves the activity open.
            DebugLog.d("ECXASA", e.getMessage() + " / ");
            PlayerLoading.Errors.data(ads);
        }
    }
}
