/*
 * Receives the reply to one suggestion request on OkHttp's thread and posts the follow-up to the
 * searcher's UI thread. Successful responses go to SuggestParseTask, other statuses hide the
 * spinner and close the response, and failures hide the spinner.
 */
package com.pellato.filmix.Views;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;

class SuggestCallback implements Callback {

    final Searcher searcher;
    final CharSequence query;
    final int generation;

    SuggestCallback(final Searcher searcher,  final CharSequence s) {
        this.searcher = searcher;
        this.query = s;
        // Stores the counter's new value; SuggestParseTask drops the answer if the counter has
        // moved since.
        this.generation = ++searcher.suggestGeneration;
    }

    @Override
    public void onResponse(final Call call, final Response httpResponse) {
        if(httpResponse.isSuccessful()) {
            searcher.runOnUiThread(new SuggestParseTask(this, httpResponse));
        } else {
            searcher.runOnUiThread(new ErrorHideTask(this));
            httpResponse.close();
        }
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        searcher.runOnUiThread(new FailureHideTask(this));
    }
}
