/*
 * OkHttp callback for one suggestion request. It claims a generation number from the Searcher when
 * built. A successful response goes to ParseSuggestionsTask; otherwise the loading bar is hidden
 * through HideLoadingOnResponse or HideLoadingOnFailure, each posted to the UI thread.
 */
package com.pellato.fx.API;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SuggestionCallback implements Callback {

    final CharSequence sequence;
    final Searcher searcher;
    final int generation;

    SuggestionCallback(Searcher searcher, CharSequence sequence) {
        this.searcher = searcher;
        this.sequence = sequence;
        // The pre-increment stores the new value, so this request matches suggestGeneration only
        // until another request or submitSearch raises it.
        this.generation = ++searcher.suggestGeneration;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            response.close();
            searcher.runOnUiThread(new HideLoadingOnResponse(this));
            return;
        }
        // Parsing runs on the UI thread because it updates the Searcher's lists and views.
        Runnable parseTask = new ParseSuggestionsTask(this, response);
        searcher.runOnUiThread(parseTask);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        searcher.runOnUiThread(new HideLoadingOnFailure(this));
    }
}
