package okhttp3.internal;

import android.content.Context;

import com.pellato.filmix.Helpers.Auth;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reports a watched item to the server in the background and ignores the outcome.
 */
public class e2 {

    public static void a(Context context, String id, String season, String episode, String translation) {

        boolean auth = pe3.a(context);
        // The request is sent only when both pe3.a and xd3.a hold; otherwise nothing is sent.
        if (auth && xd3.a(context)) {
            String endpoint = "%s/api/movies/add_watched";
            // The base from xp1.b replaces %s, so the path is always appended to it.
            endpoint = String.format(endpoint, xp1.b(context));
            okhttp3.h.a body = new okhttp3.h.a();
            // Null fields are left out of the form instead of being sent empty.
            if (id != null) body.b("id", id);
            if (season != null) body.b("season", season);
            if (episode != null) body.b("episode", episode);
            if (translation != null) body.b("translation", translation);
            // A new client limited to HTTP/1.1 is built on every call.
            okhttp3.k.b ok_builder = new okhttp3.k.b().g(Arrays.asList(lz2.HTTP_1_1));
            okhttp3.k client = ok_builder.a();
            okhttp3.m request = new okhttp3.m.a()
                    .h(endpoint)
                    .a("x-requested-with", "XMLHttpRequest")
                    .a("Cookie", Auth.buildCookieHeader(context))
                    .e("POST", body.c())
                    .b();
            // Both the success and the failure callbacks are empty, so the caller never learns the
            // result.
            client.s(request).m(new vb() {
                @Override
                public void b(sb call, IOException e) {
                }

                @Override
                public void a(sb call, okhttp3.n response) {
                }
            });
        }
    }

}
