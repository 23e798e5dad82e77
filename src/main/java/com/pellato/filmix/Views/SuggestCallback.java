package com.pellato.filmix.Views;

import java.io.IOException;

import okhttp3.Response;
import app.ads.internal.sb;
import app.ads.internal.vb;

/**
 * Handles the suggestion response. It touches views only through runOnUiThread, and the query is
 * kept for showSuggestions.
 */
class SuggestCallback implements vb {

    final Searcher searcher;
    final CharSequence query;

    SuggestCallback(final Searcher searcher,  final CharSequence s) {
        this.searcher = searcher;
        this.query = s;
    }

    @Override
    public void a(final sb call, final Response httpResponse) {
        // Any other response only hides the spinner.
        if(httpResponse.o()) {
            searcher.runOnUiThread(new SuggestParseTask(this, httpResponse));
        } else {
            searcher.runOnUiThread(new ErrorHideTask(this));
        }
    }

    @Override
    public void b(final sb call, final IOException e) {
        searcher.runOnUiThread(new FailureHideTask(this));
    }
}
