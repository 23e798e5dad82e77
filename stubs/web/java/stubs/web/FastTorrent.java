/*
 * Stand-in for fast-torrent.club (stand-in web servers, see StandIns): the autocomplete of a Russian
 * title (its first hit is the film's page), the page's torrent list (one block a release of
 * TorrentData: name, size, date, download link, rating id) and the torrent files.
 */
package stubs.web;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answers three kinds of decoded path, and any other path gets 404: the autocomplete gives
 * numbered hits of matching titles linking /film/{slug}.html, /download/{hash}.torrent gives a
 * TorrentData file, and /film/{slug}/torrents.html lists each release as one torrent-row block.
 */
class FastTorrent extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String path = TorrentData.decode(request.path);
        if (path.startsWith("/search/autocomplete/all/")) {
            JSONObject hits = new JSONObject();
            for (JSONObject title : Data.search(path.substring("/search/autocomplete/all/".length()))) {
                hits.put(String.valueOf(hits.length() + 1), new JSONObject().put("value", title.getString("title") + " (" + title.getInt("year") + ")")
                        .put("href", "/film/" + Data.slug(title) + ".html"));
            }
            return Reply.json(new JSONArray().put(path.substring("/search/autocomplete/all/".length())).put(hits));
        }
        if (path.startsWith("/download/")) {
            TorrentData t = TorrentData.find("hash", path.replaceAll("^/download/|\\.torrent$", ""));
            return t == null ? Reply.notFound() : t.file();
        }
        for (JSONObject title : Data.titles()) {
            if (path.equals("/film/" + Data.slug(title) + "/torrents.html")) {
                StringBuilder page = new StringBuilder("<html><body><div class='torrents'>");
                for (TorrentData t : TorrentData.of(title)) {
                    page.append("<div class='torrent-row'><div><div><center><div class='c2'><a href='/download/")
                            .append(t.hash).append(".torrent' class='download-event'>").append(t.name()).append("</a></div><div class='c3'>")
                            .append(t.size()).append("</div><div class='c4'>")
                            .append(DateTimeFormatter.ofPattern("dd.MM.yyyy").format(Instant.ofEpochSecond(t.date()).atZone(ZoneOffset.UTC)))
                            .append("</div><div class='c7'><a href=\"/download/").append(t.hash).append(".torrent\">скачать</a></div>")
                            .append("<span id=\"raiting_video_").append(t.id).append("\"></span></center></div></div></div>");
                }
                return Reply.html(page.append("</div></body></html>").toString());
            }
        }
        return Reply.notFound();
    }
}
