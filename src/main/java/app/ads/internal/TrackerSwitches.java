package app.ads.internal;

import android.content.Context;

/**
 * On/off switches of the torrent trackers searched by TorrentsApi and the torrent search, one
 * nested class per tracker, each reading its "Global" preference (on until switched off).
 */
public class TrackerSwitches {

    /** FastTorrent. */
    public static class a {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_fasttorrent", true);
        }
    }

    /** Filmix torrents. */
    public static class b {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_filmix", true);
        }
    }

    /** RuTracker (own account). */
    public static class c {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutracker", true);
        }
    }

    /** Jackett. */
    public static class d {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_jackett", true);
        }
    }

    /** Kinozal rows of the aggregated search. */
    public static class e {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_kinozal", true);
        }
    }

    /** Megapeer. */
    public static class f {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_megapeer", true);
        }
    }

    /** NNM-Club rows of the aggregated search. */
    public static class g {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_nnmclub", true);
        }
    }

    /** PirateBit. */
    public static class h {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_piratebit", true);
        }
    }

    /** RARBG. */
    public static class i {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rarbg", true);
        }
    }

    /** Rutor. */
    public static class j {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutor", true);
        }
    }

    /** RuTracker rows of the torrent-parser search. */
    public static class k {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutracker_parser", true);
        }
    }

    /** NNM-Club own search. */
    public static class l {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_nnmclub_direct", true);
        }
    }

    /** 1337x rows of the aggregated search. */
    public static class m {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_1337x", true);
        }
    }

    /** Toloka (web). */
    public static class n {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_toloka", true);
        }
    }

    /** the "o" tracker of the old torrent search. */
    public static class o {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_tracker_o", true);
        }
    }

    /** Underverse. */
    public static class p {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_underverse", true);
        }
    }

    /** Yohoho. */
    public static class q {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_yohoho", true);
        }
    }

    /** YTS. */
    public static class r {
        public static boolean a(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_yts", true);
        }
    }
}
