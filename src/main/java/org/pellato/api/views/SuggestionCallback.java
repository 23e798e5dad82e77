/*
 * Carries one suggestion request's typed text and generation number and moves its outcome to the
 * UI thread: a successful reply goes to SuggestionParser, a non-success status closes the body and
 * posts SuggestionUnsuccessful, and a network failure posts SuggestionFailure.
 */
package org.pellato.api.views;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class SuggestionCallback implements Callback {
    final CharSequence query;
    final Search search;
    final int generation;

    SuggestionCallback(Search main, CharSequence charSequence) {
        search = main;
        query = charSequence;
        generation = ++main.suggestGeneration;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            search.runOnUiThread(new SuggestionParser(this, response));
        } else {
            response.close();
            search.runOnUiThread(new SuggestionUnsuccessful(this));
        }

    }

    @Override
    public void onFailure(Call call, IOException e) {
        search.runOnUiThread(new SuggestionFailure(this));
    }
}
