package app.ads.internal;

import java.util.List;

/**
 * One playable source found for a title: either a set of quality links with their labels
 * (multi = true) or a single player address (multi = false), with the title shown for it, the
 * referer the site needs and the name of the service it came from.
 */
public class FoundSource {
    public final String id;
    public final boolean multi;
    public final String url;
    public final String title;
    public final List<String> links;
    public final List<String> titles;
    public final String referer;
    public final String service;

    public FoundSource(String id, boolean multi, String url, String title, List<String> links, List<String> titles, String referer, String service) {
        this.id = id;
        this.multi = multi;
        this.url = url;
        this.title = title;
        this.links = links;
        this.titles = titles;
        this.referer = referer;
        this.service = service;
    }
}
