package com.pellato.global.services;

import android.content.DialogInterface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ads.internal.sb;
import app.ads.internal.vb;
import app.ads.internal.wy3;
import app.ads.internal.zi2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the FilixCdn search response. Results are parsed on the UI thread because parsing can
 * show a dialog or finish the activity.
 */
class SearchCallback implements vb {
    final FilixCdn cdn;

    SearchCallback(FilixCdn cdn) {
        this.cdn = cdn;
    }

    /**
     * Static entry points that reach the private handlers from other classes.
     */
    public static void dispatchCancel(SearchCallback callback, DialogInterface dialogInterface) {
        callback.onCancel(dialogInterface);
    }

    public static void dispatchResponse(SearchCallback callback, okhttp3.n response) {
        callback.parseResults(response);
    }

    public void a(sb call, final okhttp3.n response) {
        cdn.runOnUiThread(new FilixCdnTask(this, response));
    }

    private void parseResults(okhttp3.n response) {
        // Get video link
        try {
            String content = response.a().m();
            JSONArray results = new JSONObject(content).getJSONArray("result");
            // Only the first result is used. An empty "result" array throws here and ends in the
            // catch, which closes the activity.
            JSONObject record = results.getJSONObject(0);

            // Any "type" containing "serial" counts as a serial. Serials open no dialog and send
            // no request here.
            cdn.isSerial = record.getString("type").contains("serial");
            cdn.iframeUrl = record.getString("iframe_url");

            if (!cdn.isSerial) {
                if(record.has("translations")) {
                    JSONArray translations = record.getJSONArray("translations");
                    // ids and names stay index-aligned, so the position clicked in the dialog
                    // picks the matching id.
                    List ids = new ArrayList();
                    List translationNames = new ArrayList();
                    for (int i = 0; translations.length() > i; i++) {
                        JSONObject item = translations.getJSONObject(i);
                        ids.add(item.getString("id"));
                        translationNames.add(item.getString("title"));
                    }

                    new zi2
                            .e(this.cdn)
                            .r(translationNames)
                            .t(new TranslationClickListener(this, ids))
                            .d(new FilixCdnCancelListener(this))
                            .L();
                } else {
                    // Without "translations" the iframe URL is requested unchanged.
                    cdn.requestLink(cdn.iframeUrl);
                }
            }
        } catch (Exception e) {
            // A missing field, bad JSON or an unreadable body all end here. wy3.a.c runs first,
            // then the activity closes.
            wy3.a.c(cdn);
            cdn.finish();
        }
    }

    private void onCancel(DialogInterface dialogInterface) {
        // Dismissing the translation dialog closes the activity.
        this.cdn.finish();
    }

    public void b(sb call, IOException e) {
        cdn.runOnUiThread(new FinishRunnable(this));
    }
}
