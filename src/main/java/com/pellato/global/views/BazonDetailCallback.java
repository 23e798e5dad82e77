/*
 * Receives the OkHttp result of the Bazon detail-page request and passes it to the UI thread: a
 * response goes to BazonDetailParser and a failure to BazonDetailFailureCallback. The fields carry
 * the values BazonSearchParser took from the first search result, for use when the source entry is
 * built.
 */
package com.pellato.global.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BazonDetailCallback implements Callback {
    final BazonSearchParser searchParser;
    final String id;
    final String info;
    final String link;
    final String title;
    final String add;

    BazonDetailCallback(BazonSearchParser searchParser, String id, String info, String link, String title, String add) {
        this.searchParser = searchParser;
        this.id = id;
        this.info = info;
        this.link = link;
        this.title = title;
        this.add = add;
    }

    @Override
    public void onResponse(Call call, Response response) {
        searchParser.searchCallback.vidApi.runOnUiThread(new BazonDetailParser(this, response));
    }

    @Override
    public void onFailure(Call call, IOException ex) {
        searchParser.searchCallback.vidApi.runOnUiThread(new BazonDetailFailureCallback(this));
    }
}
