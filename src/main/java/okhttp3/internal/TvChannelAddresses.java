package okhttp3.internal;

/**
 * Filmix API catalogue addresses the TV channels of TvChannels are filled from; %s gets the API base
 * (PrefsUtils.getFxApiDomain). TvChannels maps the same keys onto the site's loader.php pages for the web catalogue.
 */
public class TvChannelAddresses {
    /** Favourites of the signed-in user. */
    public static final String FAVOURITES = "%s/api/v2/favourites?x";
    /** Titles being watched now. */
    public static final String TOP_VIEWS = "%s/api/v2/top_views";
    /** Newest additions. */
    public static final String NEWEST = "%s/api/v2/catalog?orderby=date&orderdir=desc";
}
