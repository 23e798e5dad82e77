/*
 * Stand-in for Megapeer (stand-in web servers, see StandIns): browse.php finds the torrents of
 * TorrentData by "title year" (the query comes in windows-1251), one block a release with its
 * category, topic link, name and size on the download button; /download/{id} gives the file.
 */
package stubs.web;

import java.net.URLDecoder;

class Megapeer extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String path = request.path.replaceAll("/+", "/");
        if (path.startsWith("/download/")) {
            TorrentData t = TorrentData.find("id", path.substring("/download/".length()));
            return t == null ? Reply.notFound() : t.file();
        }
        if (!path.equals("/browse.php")) {
            return Reply.notFound();
        }
        String query = "";
        for (String pair : String.valueOf(request.exchange.getRequestURI().getRawQuery()).split("&")) {
            if (pair.startsWith("search=")) {
                query = URLDecoder.decode(pair.substring("search=".length()), "windows-1251");
            }
        }
        StringBuilder page = new StringBuilder("<html><body><table class=\"tl\">");
        for (TorrentData t : TorrentData.find(query)) {
            page.append("<tr><td><div class=\"f-name\">&#127916; Кино, Видео и TV / ")
                    .append(t.season == 0 ? "Зарубежное кино" : "Зарубежные сериалы")
                    .append("</div><a class=\"med tLink hl-tags bold\" href=\"/torrent/").append(t.id).append("\">")
                    .append(t.name()).append("</a></td><td><a class=\"gr-button tr-dl dl-stub\" href=\"/download/")
                    .append(t.id).append("\">").append(t.size()).append("</a></td></tr>");
        }
        return Reply.html(page.append("</table></body></html>").toString());
    }
}
