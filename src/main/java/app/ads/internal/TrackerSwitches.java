/*
 * Reports whether each torrent tracker should be searched by reading one boolean per tracker from
 * the shared "Global" preferences file. Every isOn defaults to true, so a tracker stays on until
 * false is stored under its key. Each key must stay distinct from the others and from other
 * settings in that file.
 */
package app.ads.internal;

import android.content.Context;

/**
 * On/off switches of the torrent trackers searched by TorrentsApi and the torrent search, one
 * nested class per tracker, each reading its "Global" preference (on until switched off).
 */
public class TrackerSwitches {

    /** FastTorrent. */
    public static class Fasttorrent {
        /**
         * Reads on each call, so a newly stored value takes effect at once.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_fasttorrent", true);
        }
    }

    /** Filmix torrents. */
    public static class Filmix {
        /**
         * An absent key yields true, as it does for every switch in this class.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_filmix", true);
        }
    }

    /** RuTracker (own account). */
    public static class Rutracker {
        /**
         * Its key differs from RutrackerParser's, so the two switch independently.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutracker", true);
        }
    }

    /** Jackett. */
    public static class Jackett {
        /**
         * Returns true even before any Jackett setting has been stored.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_jackett", true);
        }
    }

    /** Kinozal rows of the aggregated search. */
    public static class Kinozal {
        /**
         * Kinozal has its own key, so turning it off leaves the other trackers unchanged.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_kinozal", true);
        }
    }

    /** Megapeer. */
    public static class Megapeer {
        /**
         * A stored false is the only way this returns false.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_megapeer", true);
        }
    }

    /** NNM-Club rows of the aggregated search. */
    public static class Nnmclub {
        /**
         * Independent of NnmclubDirect, which reads the separate "torrents_nnmclub_direct" key.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_nnmclub", true);
        }
    }

    /** PirateBit. */
    public static class Piratebit {
        /**
         * Returns true on a fresh install, since nothing has been stored yet.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_piratebit", true);
        }
    }

    /** RARBG. */
    public static class Rarbg {
        /**
         * Nothing is cached in this class; each lookup goes back to the preferences object.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rarbg", true);
        }
    }

    /** Rutor. */
    public static class Rutor {
        /**
         * A missing key counts as on.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutor", true);
        }
    }

    /** RuTracker rows of the torrent-parser search. */
    public static class RutrackerParser {
        /**
         * Paired with Rutracker above, but stored under its own key.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_rutracker_parser", true);
        }
    }

    /** NNM-Club own search. */
    public static class NnmclubDirect {
        /**
         * Counterpart of Nnmclub; both can be on at once, since each defaults to true.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_nnmclub_direct", true);
        }
    }

    /** 1337x rows of the aggregated search. */
    public static class Tracker1337x {
        /**
         * Turned off only by a stored false under its key; any other state reads as on.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_1337x", true);
        }
    }

    /** Toloka (web). */
    public static class Toloka {
        /**
         * The default of true keeps Toloka in searches until false is stored.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_toloka", true);
        }
    }

    /** the "o" tracker of the old torrent search. */
    public static class TrackerO {
        /**
         * Renaming the key would reset this switch to on wherever false was already stored.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_tracker_o", true);
        }
    }

    /** Underverse. */
    public static class Underverse {
        /**
         * Same rule: true unless false was stored under this key.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_underverse", true);
        }
    }

    /** Yohoho. */
    public static class Yohoho {
        /**
         * Renaming this key would likewise drop a stored false and turn Yohoho back on.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_yohoho", true);
        }
    }

    /** YTS. */
    public static class Yts {
        /**
         * Like the rest, a missing key reads as true.
         */
        public static boolean isOn(Context context) {
            return context.getSharedPreferences("Global", Context.MODE_PRIVATE).getBoolean("torrents_yts", true);
        }
    }
}
