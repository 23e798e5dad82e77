/*
 * Stand-in for PirateBit (stand-in web servers, see StandIns): the tracker's search form (POST
 * /tracker/, field ss: "title year") lists the torrents of TorrentData, one row a topic with its
 * name, size, seeds, leechers and upload time.
 */
package stubs.web;

class Piratbit extends Site {

    @Override
    Reply serve(Request request) throws Exception {
        if (!request.path.equals("/tracker/")) {
            return Reply.notFound();
        }
        StringBuilder page = new StringBuilder("<html><body><table id=\"tor-tbl\">");
        for (TorrentData t : TorrentData.find(request.param("ss"))) {
            page.append("<tr><td><a class=\"genmed title\"  href=\"/topic/").append(t.id).append("/\">").append(t.name())
                    .append("</a></td><td><div>").append(t.size().replace(" ", "&nbsp;")).append("</div></td><td><b>").append(t.seeds())
                    .append("</b></td><td><b>").append(t.leechs()).append("</b></td><td><u>").append(t.date()).append("</u></td></tr>");
        }
        return Reply.html(page.append("</table></body></html>").toString());
    }
}
