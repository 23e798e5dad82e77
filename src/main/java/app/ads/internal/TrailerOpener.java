package app.ads.internal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import ru.dalsanix.khd.apq.R;

/**
 * Opens a title's trailer with the service chosen in settings_3 (TrailerServicePrefs: 0 YouTube, 1 Kinopoisk).
 * Kinopoisk needs the Kinopoisk id and uses its trailer widget. Otherwise the page's trailer
 * link is opened, else the fallback link, else a YouTube search for "title year трейлер".
 */
public class TrailerOpener {
    public static void open(Context context, String title, String kinopoiskId, String trailerUrl, String year, String fallback) {
        String url;
        if (TrailerServicePrefs.get(context) == 1 && kinopoiskId != null && kinopoiskId.length() > 0 && !kinopoiskId.equals("0")) {
            url = "https://widgets.kinopoisk.ru/discovery/api/trailers?params=" + kinopoiskId;
        } else if (trailerUrl != null && trailerUrl.length() > 0) {
            url = trailerUrl;
        } else if (fallback != null && fallback.length() > 0) {
            url = fallback;
        } else {
            url = "https://www.youtube.com/results?search_query=" + Uri.encode(title + " " + year + " трейлер");
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra(Intent.EXTRA_TITLE, title);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, R.string.trailer_not_found, Toast.LENGTH_SHORT).show();
        }
    }
}
