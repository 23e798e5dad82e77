package com.pellato.global.services;

import android.content.DialogInterface;

import java.io.IOException;
import java.util.ArrayList;

import app.ads.internal.mh2;
import app.ads.internal.sb;
import app.ads.internal.vb;
import app.ads.internal.wy3;
import app.ads.internal.zi2;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.dalsanix.khd.apq.R;

class TranslationsCallback implements vb {
    final LumexAds ads;
    TranslationsCallback(LumexAds a) {
        ads = a;
    }
    @Override
    public void a(sb call, final okhttp3.n response) {
        ads.runOnUiThread(() -> showTranslations(response));
    }
    @Override
    public void b(sb call, IOException e) {
        ads.runOnUiThread(() -> showError(e));
    }
    private void showError(IOException e) {
        mh2.a("ERRORORO", e.getMessage() + " / ");
        wy3.a(ads, false);
        wy3.a.c(ads);
        // Any network failure closes the screen, and no retry is made.
        ads.finish();
    }
    private void onCancel(DialogInterface dialogInterface) {
        ads.finish();
    }
    private void showTranslations(okhttp3.n response) {
        try {
            wy3.a(ads, false);
            String rt = response.a().m();
            mh2.a("RRRR", rt + " / " + response.toString());
            mh2.a("URL", response.w().h().toString() + " / ");
            // Only the first "data" entry is read. An empty array or a missing key throws and
            // lands in the catch below.
            JSONObject object = (new JSONObject(rt)).getJSONArray("data").getJSONObject(0);
            JSONArray trs = object.getJSONArray("translations");
            ArrayList titles = new ArrayList<String>();
            ArrayList urls = new ArrayList<String>();
            // titles and urls are filled in step, so a dialog position maps to the same index in
            // urls.
            for (int i = 0; i < trs.length(); i++) {
                String title = trs.getJSONObject(i).getString("title");
                String url = trs.getJSONObject(i).getString("iframe_src");
                titles.add(title);
                urls.add(url);
            }
            // Cancelling the chooser finishes the activity.
            new zi2.e(ads)
                    .M(R.string.mw_choose_voice)
                    .r(titles)
                    .t(new TranslationSelectListener(this, urls))
                    .d(dialog -> onCancel(dialog))
                    .L();
        } catch (Exception e) {
            // A parse failure leaves the activity open, unlike the network failure path.
            mh2.a("ECXASA", e.getMessage() + " / ");
            wy3.a.c(ads);
        }
    }
}
