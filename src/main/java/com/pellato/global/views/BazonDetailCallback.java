package com.pellato.global.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Carries the id, the info text (Russian title / year), the player link, the translation/quality
 * label (title) and the ads text from the search to the detail parser.
 */
class BazonDetailCallback implements vb {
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
    public void a(sb call, n response) {
        searchParser.searchCallback.vidApi.runOnUiThread(new BazonDetailParser(this, response));
    }

    @Override
    public void b(sb call, IOException ex) {
        searchParser.searchCallback.vidApi.runOnUiThread(new BazonDetailFailureCallback(this));
    }
}
