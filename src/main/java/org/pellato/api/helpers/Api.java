package org.pellato.api.helpers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import app.ads.internal.CatalogueMovie;
import app.ads.internal.CatalogueParser;
import app.ads.internal.l72;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import ru.dalsanix.khd.apq.R;

/**
 * Helpers of the own catalogue API (org.pellato.api.views): the request URL, the filter lists
 * shown by MainApp with the codes the query takes, formatting of a title's fields for Profile,
 * the random title, the trailer and the CA certificate used by the pinned client.
 */
public class Api {

    /** Catalogue endpoint; every query adds its parameters, paging adds "&start=N". */
    private static final String BASE_URL = "http://api.catalog.example/hdkinoteatr/videos?limit=20";

    /** Country names shown in the filter dialog, in the same order as COUNTRY_CODES. */
    private static final String[] COUNTRIES = {
            "Россия", "СССР", "Украина", "Беларусь", "Казахстан", "США", "Великобритания", "Франция",
            "Германия", "Италия", "Испания", "Канада", "Австралия", "Япония", "Китай", "Корея Южная",
            "Индия", "Турция", "Швеция", "Дания", "Норвегия", "Польша", "Мексика", "Бразилия"
    };
    private static final String[] COUNTRY_CODES = {
            "ru", "su", "ua", "by", "kz", "us", "gb", "fr",
            "de", "it", "es", "ca", "au", "jp", "cn", "kr",
            "in", "tr", "se", "dk", "no", "pl", "mx", "br"
    };

    /** Genre names shown in the filter dialog, in the same order as GENRE_IDS (category ids). */
    private static final String[] GENRES = {
            "Боевик", "Приключения", "Комедия", "Драма", "Мелодрама", "Триллер", "Ужасы",
            "Фантастика", "Фэнтези", "Детектив", "Криминал", "Военный", "Исторический",
            "Биография", "Семейный", "Музыка", "Спорт", "Вестерн", "Документальный"
    };
    private static final String[] GENRE_IDS = {
            "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "10", "11", "12", "13",
            "14", "15", "16", "17", "18", "19"
    };

    /** Oldest year offered by the year filter. */
    private static final int FIRST_YEAR = 1930;

    public static String buildUrl(String query) {
        return BASE_URL + query;
    }

    public static String[] getCountries() {
        return COUNTRIES.clone();
    }

    public static String getCountryCode(String country) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].equals(country)) {
                return COUNTRY_CODES[i];
            }
        }
        return "";
    }

    public static String[] getGenres() {
        return GENRES.clone();
    }

    public static String getGenreId(String genre) {
        for (int i = 0; i < GENRES.length; i++) {
            if (GENRES[i].equals(genre)) {
                return GENRE_IDS[i];
            }
        }
        return "";
    }

    /** Years from the current one down to FIRST_YEAR; the chosen text is sent as "&year=". */
    public static String[] getYears() {
        int current = Calendar.getInstance().get(Calendar.YEAR);
        String[] years = new String[current - FIRST_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = Integer.toString(current - i);
        }
        return years;
    }

    /** Minimum ratings 1..9; the chosen text is sent as "&min_kp=" or "&min_imdb=". */
    public static String[] getImdbRatings() {
        String[] ratings = new String[9];
        for (int i = 0; i < ratings.length; i++) {
            ratings[i] = Integer.toString(i + 1);
        }
        return ratings;
    }

    /** Running time given in minutes, e.g. 135 -> "2 ч. 15 мин.". */
    public static String formatDuration(long minutes) {
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) {
            return String.format(Locale.getDefault(), "%d мин.", rest);
        }
        return String.format(Locale.getDefault(), "%d ч. %d мин.", hours, rest);
    }

    /** Date the title was added ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") as "dd.MM.yyyy". */
    public static String formatDate(String date) {
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            try {
                Date parsed = new SimpleDateFormat(pattern, Locale.US).parse(date);
                return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(parsed);
            } catch (ParseException ignored) {
            }
        }
        return date;
    }

    /** Hands the trailer URL (YouTube or the Kinopoisk widget) to whatever app views it. */
    public static void playTrailer(Activity activity, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra(Intent.EXTRA_TITLE, title);
        intent.putExtra("title", title);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, R.string.trailer_not_found, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the first page of the catalogue and opens Profile for one title of it picked at
     * random.
     */
    public static void openRandom(final Activity activity) {
        Request request = new Request.Builder().url(buildUrl("&start=0")).build();
        l72.f().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            List<CatalogueMovie> movies = CatalogueParser.parse(body);
                            if (movies.size() == 0) {
                                Toast.makeText(activity, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            CatalogueMovie movie = movies.get(new Random().nextInt(movies.size()));
                            // Profile is named, not imported: the TLS client (ClientCertificateClient) needs this
                            // class too and should not depend on the screens.
                            Intent intent = new Intent().setClassName(activity, "org.pellato.api.views.Profile");
                            intent.putExtra("movie", movie);
                            activity.startActivity(intent);
                        } catch (Exception e) {
                            Toast.makeText(activity, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(activity, R.string.films_not_found, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /** The CA certificate (DER, res/raw/ca.der in the APK) that ClientCertificateClient's client trusts. */
    public static List<InputStream> getCertificateStreams() {
        List<InputStream> streams = new ArrayList<>();
        InputStream ca = Api.class.getClassLoader().getResourceAsStream("res/raw/ca.der");
        if (ca != null) {
            streams.add(ca);
        }
        return streams;
    }
}
