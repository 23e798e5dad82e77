/*
 * Stand-in for yohoho's torrent finder (stand-in web servers, see StandIns): /?title= lists the
 * torrents of TorrentData for "title year" in its table: a magnet button, the name and the size.
 */
package stubs.web;

class Yohoho extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/")) {
            return Reply.notFound();
        }
        StringBuilder page = new StringBuilder("<html><body><div class=\"torrents\">");
        for (TorrentData t : TorrentData.find(request.param("title"))) {
            page.append("<div class=\"tr\"><span class=\"td-btn\"><a href='").append(t.magnet()).append("' />")
                    .append(t.name()).append("</span><div class=\"td\" style=\"white-space: nowrap;\">")
                    .append(t.size().replace(" ", "&nbsp;")).append("</div></div>");
        }
        return Reply.html(page.append("</div></body></html>").toString());
    }
}
