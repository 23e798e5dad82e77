/*
 * Handles the flixcdn search reply for one FilixCdn activity, always moving the work to the UI
 * thread: a response is wrapped in a FilixCdnTask, a network failure in a FinishRunnable, which
 * shows a connection error and closes the activity. parseResults reads the first "result" record,
 * stores its type and iframe URL on the activity, and for non-serial records either offers a
 * translation dialog or requests the iframe URL directly.
 */
package com.pellato.global.services;

import android.content.DialogInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import app.ads.internal.PlayerLoading;
import com.afollestad.materialdialogs.MaterialDialog;

import org.json.JSONArray;
import org.json.JSONObject;

class SearchCallback implements Callback {
    final FilixCdn cdn;

    SearchCallback(FilixCdn cdn) {
        this.cdn = cdn;
    }

    /**
     * The static dispatchers give other classes in the package a way into the private onCancel and
     * parseResults.
     */
    public static void dispatchCancel(SearchCallback callback, DialogInterface dialogInterface) {
        callback.onCancel(dialogInterface);
    }

    public static void dispatchResponse(SearchCallback callback, okhttp3.Response response) {
        callback.parseResults(response);
    }

    public void onResponse(Call call, final okhttp3.Response response) {
        cdn.runOnUiThread(new FilixCdnTask(this, response));
    }

    private void parseResults(okhttp3.Response response) {
        // Get video link
        try {
            String content = response.body().string();
            JSONArray results = new JSONObject(content).getJSONArray("result");
            // Only the first record is used; an empty "result" array throws here and falls into
            // the error branch below.
            JSONObject record = results.getJSONObject(0);

            // Any type containing "serial" counts; for serials nothing more happens in this
            // method.
            cdn.isSerial = record.getString("type").contains("serial");
            cdn.iframeUrl = record.getString("iframe_url");

            if (!cdn.isSerial) {
                if(record.has("translations")) {
                    JSONArray translations = record.getJSONArray("translations");
                    List ids = new ArrayList();
                    List translationNames = new ArrayList();
                    // ids and names are filled in the same order, so the dialog position chosen in
                    // TranslationClickListener indexes the matching id.
                    for (int i = 0; translations.length() > i; i++) {
                        JSONObject item = translations.getJSONObject(i);
                        ids.add(item.getString("id"));
                        translationNames.add(item.getString("title"));
                    }

                    new MaterialDialog
                            .Builder(this.cdn)
                            .items(translationNames)
                            .itemsCallback(new TranslationClickListener(this, ids))
                            .cancelListener(new FilixCdnCancelListener(this))
                            .show();
                } else {
                    cdn.requestLink(cdn.iframeUrl);
                }
            }
        } catch (Exception e) {
            // A missing field, bad JSON or an unreadable body all end here. PlayerLoading.Errors.data runs first,
            // then the activity closes.
            PlayerLoading.Errors.data(cdn);
            cdn.finish();
        }
    }

    private void onCancel(DialogInterface dialogInterface) {
        this.cdn.finish();
    }

    public void onFailure(Call call, IOException e) {
        cdn.runOnUiThread(new FinishRunnable(this));
    }
}
