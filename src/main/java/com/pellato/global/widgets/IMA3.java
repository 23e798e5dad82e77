package com.pellato.global.widgets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The preroll gate before a video: the video screens start it for result (request 255) with the
 * video's "service", "t", "u", "id" and optional "uris"/"titles", and replay what it returns with
 * "ads" = true. No ad SDK is in this build (README, Stand-ins), so no preroll plays and the video
 * goes straight back.
 */
public class IMA3 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Intent out = new Intent()
                .putExtra("ads", true)
                .putExtra("u", in.getStringExtra("u"))
                .putExtra("t", in.getStringExtra("t"))
                .putExtra("id", in.getStringExtra("id"))
                .putExtra("titles", in.getStringArrayExtra("titles"));
        // Kinotochka puts its playlist as a list of strings, others may put Uris.
        Object uris = in.getExtras() == null ? null : in.getExtras().get("uris");
        if (uris instanceof List) {
            ArrayList<String> uriStrings = new ArrayList<>();
            for (Object uri : (List<?>) uris) {
                uriStrings.add(String.valueOf(uri));
            }
            out.putStringArrayListExtra("uris", uriStrings);
        }
        setResult(RESULT_OK, out);
        finish();
    }
}
