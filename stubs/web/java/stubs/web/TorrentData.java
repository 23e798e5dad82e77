/*
 * Stand-in web servers (see StandIns): the torrents that every stand-in tracker lists, derived from
 * the data set's titles the same way at every call: one a quality of a film, one a quality of each
 * season of a series, each with its size, seeds, leechers, date, info hash, magnet and .torrent
 * file. Releases below 720p have no seeds. Also Filmix's torrent API, which the Filmix stand-in
 * hands on.
 */
package stubs.web;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

final class TorrentData {
    final JSONObject title;
    final int season;
    final int quality;
    final int id;
    final String hash;

    private TorrentData(JSONObject title, int season, int quality) throws Exception {
        this.title = title;
        this.season = season;
        this.quality = quality;
        this.id = title.getInt("id") * 10000 + season * 1000 + quality;
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(("standin/" + id).getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02X", b));
        }
        this.hash = hex.toString();
    }

    static List<TorrentData> of(JSONObject title) throws Exception {
        List<TorrentData> out = new ArrayList<>();
        JSONArray qualities = title.getJSONArray("qualities");
        int seasons = Data.serial(title) ? title.getJSONArray("seasons").length() : 0;
        for (int s = seasons == 0 ? 0 : 1; s <= seasons; s++) {
            for (int q = 0; q < qualities.length(); q++) {
                out.add(new TorrentData(title, s, qualities.getInt(q)));
            }
        }
        return out;
    }

    static List<TorrentData> all() throws Exception {
        List<TorrentData> out = new ArrayList<>();
        for (JSONObject title : Data.titles()) {
            out.addAll(of(title));
        }
        return out;
    }

    /** The torrents of the titles a query names: a title or original title, then maybe its year. */
    static List<TorrentData> find(String query) throws Exception {
        Matcher m = Pattern.compile("^(.*?)[\\s-]+(\\d{4})$").matcher(query.trim());
        String year = m.matches() ? m.group(2) : "";
        List<TorrentData> out = new ArrayList<>();
        for (JSONObject title : Data.search(m.matches() ? m.group(1) : query)) {
            if (year.isEmpty() || year.equals(String.valueOf(title.getInt("year")))) {
                out.addAll(of(title));
            }
        }
        return out;
    }

    /** The torrent of this info hash or number, or null. */
    static TorrentData find(String field, String value) throws Exception {
        for (TorrentData t : all()) {
            if (value.equalsIgnoreCase(field.equals("hash") ? t.hash : String.valueOf(t.id))) {
                return t;
            }
        }
        return null;
    }

    static String decode(String raw) throws Exception {
        return URLDecoder.decode(raw, "UTF-8");
    }

    JSONObject seasonData() throws Exception {
        return season == 0 ? null : title.getJSONArray("seasons").getJSONObject(season - 1);
    }

    int year() throws Exception {
        return season == 0 ? title.getInt("year") : Integer.parseInt(seasonData().getString("air").substring(0, 4));
    }

    String name() throws Exception {
        return String.format(Locale.ROOT, "%s / %s%s (%d) WEB-DL %dp", title.getString("title"), title.getString("original"),
                season == 0 ? "" : String.format(Locale.ROOT, " [S%02d]", season), year(), quality);
    }

    /** Latin release name, as the English trackers give it. */
    String latinName() throws Exception {
        return String.format(Locale.ROOT, "%s%s.%d.%dp.WEB-DL", title.getString("original").replace(' ', '.'),
                season == 0 ? "" : String.format(Locale.ROOT, ".S%02d", season), year(), quality);
    }

    long bytes() throws Exception {
        long one = (long) quality * quality * 5000L + title.getInt("id") * 1000000L;
        return season == 0 ? one : one * seasonData().getJSONArray("episodes").length();
    }

    int seeds() throws Exception {
        return quality < 720 ? 0 : (title.getInt("id") * 31 + quality * 7 + season * 13) % 150 + 5;
    }

    int leechs() throws Exception {
        return (title.getInt("id") + quality + season) % 23 + 1;
    }

    /** Upload time, in seconds: in the release year, later for a better quality. */
    long date() throws Exception {
        return LocalDate.of(year(), 3, 1).plusDays(quality / 10).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
    }

    String size() throws Exception {
        double b = bytes();
        return b >= 1L << 30 ? String.format(Locale.ROOT, "%.2f GB", b / (1L << 30)) : String.format(Locale.ROOT, "%.0f MB", b / (1L << 20));
    }

    String magnet() throws Exception {
        return "magnet:?xt=urn:btih:" + hash + "&dn=" + URLEncoder.encode(name(), "UTF-8");
    }

    /** The .torrent file: a bencoded dictionary with the announce URL and the single file's info. */
    Site.Reply file() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] name = name().getBytes(StandardCharsets.UTF_8);
        byte[] pieces = MessageDigest.getInstance("SHA-1").digest(name);
        out.write(("d8:announce35:http://tracker.standin.example/announce4:infod6:lengthi" + bytes() + "e4:name"
                + name.length + ":").getBytes(StandardCharsets.UTF_8));
        out.write(name);
        out.write("12:piece lengthi4194304e6:pieces20:".getBytes(StandardCharsets.UTF_8));
        out.write(pieces);
        out.write("ee".getBytes(StandardCharsets.UTF_8));
        return new Site.Reply(200, "application/x-bittorrent", out.toByteArray())
                .header("Content-Disposition", "attachment; filename=\"" + hash + ".torrent\"");
    }

    /**
     * Filmix's torrent API (android.php?do=torrent&news_id= and /api/v2/torrent/{id}, which also
     * wants the device): a film's files, or a series' seasons with each voice's episode files; an
     * unknown id gets []. Each file's .torrent is at /dl/{hash}.torrent. Null for other paths.
     */
    static Site.Reply filmix(Site.Request request) throws Exception {
        String id;
        if (request.path.equals("/android.php") && request.param("do").equals("torrent")) {
            id = request.param("news_id");
        } else if (request.path.startsWith("/api/v2/torrent/") && request.query.containsKey("user_dev_id")) {
            id = request.path.substring("/api/v2/torrent/".length());
        } else if (request.path.startsWith("/dl/")) {
            TorrentData t = find("hash", request.path.replaceAll("^/dl/|\\.torrent$", ""));
            return t == null ? Site.Reply.notFound() : t.file();
        } else {
            return null;
        }
        JSONObject title = Data.bySiteId("filmix", id);
        JSONArray out = new JSONArray();
        if (title == null) {
            return Site.Reply.json(out);
        }
        for (TorrentData t : of(title)) {
            JSONObject file = new JSONObject().put("quality", t.quality + "p").put("size", t.size()).put("magnet_link", t.magnet());
            if (t.season == 0) {
                out.put(file.put("title", "Файл №" + (out.length() + 1)).put("files", "1")
                        .put("dl_link", "http://" + request.host + "/dl/" + t.hash + ".torrent"));
            } else if (t.quality == title.getJSONArray("qualities").getInt(title.getJSONArray("qualities").length() - 1)) {
                // a season: its best release, each voice with one file an episode
                JSONArray episodes = t.seasonData().getJSONArray("episodes");
                JSONArray voices = new JSONArray();
                for (int v = 0; v < title.getJSONArray("voices").length(); v++) {
                    JSONArray files = new JSONArray();
                    for (int e = 0; e < episodes.length(); e++) {
                        files.put(new JSONObject(file.toString()).put("title", "Файл №" + (e + 1))
                                .put("size", String.format(Locale.ROOT, "%.2f GB", t.bytes() / (double) episodes.length() / (1L << 30)))
                                .put("magnet_link", t.magnet() + "&so=" + e));
                    }
                    voices.put(new JSONObject().put("title", title.getJSONArray("voices").getString(v)).put("episodes", files));
                }
                out.put(new JSONObject().put("title", "Сезон " + t.season).put("files_count", episodes.length()).put("translations", voices));
            }
        }
        return Site.Reply.json(out);
    }
}
