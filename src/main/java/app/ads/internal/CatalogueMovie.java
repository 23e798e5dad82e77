/*
 * Builds a serializable movie model from one catalogue JSON object and keeps the raw JSON as text
 * for toString. The constructor reads the keys in turn and stops at the first missing or mistyped
 * one, so that field and every later one stay 0 or null.
 */
package app.ads.internal;

import java.io.Serializable;

import org.json.JSONArray;
import org.json.JSONObject;

public class CatalogueMovie implements Serializable {
    // id, kinopoisk id
    private int b, c;
    // year, series flag
    private int g, s;
    // time, kinopoisk votes, imdb votes
    private long l, o, q;
    // kinopoisk rating, imdb rating
    private double n, p;
    // raw json, name, english name, description
    private String x, d, e, f;
    // poster url, director, actors, translation, release date
    private String h, i, j, m, r;
    // country, genre, page, trailer url, producer
    private String t, u, w, v, k;

    public CatalogueMovie(JSONObject json) {
        try {
            // Taken first so toString has the raw JSON even when a later key fails.
            this.x = json.toString();
            this.b = json.getInt("id");
            this.c = json.getInt("kpid");
            this.d = json.getString("name");
            this.e = json.getString("name_eng");
            this.f = json.getString("descr");
            this.g = json.getInt("year");
            // The image value is appended unchanged to a fixed proxy address.
            this.h = "https://images1-focus-opensocial.googleusercontent.com/gadgets/proxy?container=focus&url=http://www.hdkinoteatr.com" + json.getString("image");
            this.i = json.getString("director");
            this.j = json.getString("actors");
            this.k = json.getString("producer");
            this.l = json.getLong("time");
            this.m = json.getString("translation");
            this.n = json.getDouble("rating_kp");
            this.o = json.getLong("rating_kp_votes");
            this.p = json.getDouble("rating_imdb");
            this.q = json.getLong("rating_imdb_votes");
            this.r = json.getString("date");
            this.s = json.getInt("isserial");
            // Commas gain a space, so "USA,France" becomes "USA, France". An existing ", " becomes
            // ",  " with two spaces.
            this.t = json.getString("country").replace(",", ", ");
            this.u = json.getString("genre").replace(",", ", ");
            this.w = json.getString("page");
            // a YouTube link wins, else the Kinopoisk trailer widget is used
            String link = json.getString("link");
            // A link starting with [ is parsed as a JSON array of objects with a file key. If
            // several files contain youtu, the last one wins.
            if (link.startsWith("[")) {
                JSONArray array = new JSONArray(link);
                boolean isSpecial = false;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject object = array.getJSONObject(i);
                    String file = object.getString("file");
                    if (file.contains("youtu")) {
                        this.v = file;
                        isSpecial = true;
                    }
                }
                // The non-short-circuit & evaluates every operand. kpid was already read above, so
                // has is true here and only the sign decides. With no YouTube file and a kpid of 0
                // or less, the trailer stays null.
                if (!isSpecial & json.has("kpid") & json.getInt("kpid") > 0) {
                    this.v = "https://widgets.kinopoisk.ru/discovery/api/trailers?params=" + json.getInt("kpid");
                }
            } else {
                if (json.has("kpid") & json.getInt("kpid") > 0) {
                    this.v = "https://widgets.kinopoisk.ru/discovery/api/trailers?params=" + json.getInt("kpid");
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Getter letters map to a actors, b poster, c country, d description, e director, f time, g
     * genre, h id, i series flag, j Kinopoisk id, k page, l IMDb rating, m IMDb votes, n Kinopoisk
     * rating, o Kinopoisk votes, p name, q English name, r trailer, s translation, t date and u
     * year.
     */
    public String a() {
        return j;
    }

    public String b() {
        return h;
    }

    public String c() {
        return t;
    }

    public String d() {
        return f;
    }

    public String e() {
        return i;
    }

    public long f() {
        return l;
    }

    public String g() {
        return u;
    }

    public int h() {
        return b;
    }

    public int i() {
        return s;
    }

    public int j() {
        return c;
    }

    public String k() {
        return w;
    }

    public double l() {
        return p;
    }

    public long m() {
        return q;
    }

    public double n() {
        return n;
    }

    public long o() {
        return o;
    }

    public String p() {
        return d;
    }

    public String q() {
        return e;
    }

    public String r() {
        return v;
    }

    public String s() {
        return m;
    }

    public String t() {
        return r;
    }

    public int u() {
        return g;
    }

    @Override
    public String toString() {
        // Returns the raw JSON kept by the constructor, so new JSONObject(toString()) rebuilds the
        // source object.
        return x;
    }
}
