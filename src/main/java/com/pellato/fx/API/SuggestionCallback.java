package com.pellato.fx.API;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Posts all UI work to the searcher's UI thread. A non-success response or a network failure only
 * hides the spinner, and the current suggestions stay.
 */
class SuggestionCallback implements vb {

    final CharSequence sequence;
    final Searcher searcher;

    SuggestionCallback(Searcher searcher, CharSequence sequence) {
        this.searcher = searcher;
        this.sequence = sequence;
    }

    @Override
    public void a(sb call, n response) {
        if (!response.o()) {
            searcher.runOnUiThread(new HideLoadingOnResponse(this));
            return;
        }
        Runnable parseTask = new ParseSuggestionsTask(this, response);
        searcher.runOnUiThread(parseTask);
    }

    @Override
    public void b(sb call, IOException e) {
        searcher.runOnUiThread(new HideLoadingOnFailure(this));
    }
}
