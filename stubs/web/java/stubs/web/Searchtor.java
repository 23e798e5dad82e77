/*
 * Stand-in for searchtor.to (stand-in web servers, see StandIns): /r/{title}-{year} lists the
 * torrents of TorrentData as NNM-Club topics in a table (link, name, size, seeds, leechers, magnet
 * link); /magnet/{hash} answers a redirect to the magnet.
 */
package stubs.web;

class Searchtor extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        String path = TorrentData.decode(request.path);
        if (path.startsWith("/magnet/")) {
            TorrentData t = TorrentData.find("hash", path.substring("/magnet/".length()));
            return t == null ? Reply.notFound() : Reply.redirect(302, t.magnet());
        }
        if (!path.startsWith("/r/")) {
            return Reply.notFound();
        }
        StringBuilder page = new StringBuilder("<html><body><table><tr><th>Название</th><th>Размер</th><th>S</th><th>L</th><th></th></tr>");
        for (TorrentData t : TorrentData.find(path.substring(3))) {
            page.append("<tr><td><a href=\"https://nnmclub.to/forum/viewtopic.php?t=").append(t.id).append("\">").append(t.name())
                    .append("</a></td><td>").append(t.size()).append("</td><td>").append(t.seeds()).append("</td><td>").append(t.leechs())
                    .append("</td><td><a href=\"/magnet/").append(t.hash).append("\">magnet</a></td></tr>");
        }
        return Reply.html(page.append("</table></body></html>").toString());
    }
}
