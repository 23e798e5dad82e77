package org.pellato.api.views;

import java.io.IOException;

import app.ads.internal.sb;
import app.ads.internal.vb;
import okhttp3.n;

/**
 * Moves suggestion responses onto the UI thread: o() true parses them, otherwise or on IOException
 * nothing is shown.
 */
class SuggestionCallback implements vb {
    final CharSequence query;
    final Search search;

    SuggestionCallback(Search main, CharSequence charSequence) {
        search = main;
        query = charSequence;
    }

    @Override
    public void a(sb call, n response) {
        if (response.o()) {
            search.runOnUiThread(new SuggestionParser(this, response));
        } else {
            search.runOnUiThread(new SuggestionUnsuccessful(this));
        }

    }

    @Override
    public void b(sb call, IOException e) {
        search.runOnUiThread(new SuggestionFailure(this));
    }
}
