/*
 * Keeps a five-entry search history in the private SearchHistory preferences file. Each key from
 * s1 to s5 holds one JSON object with id, title and subtitle, and s1 holds the newest. Adding
 * writes the new entry to s1 and passes the displaced entry down a chain of shift methods. Each
 * method writes its own slot and passes on what it replaced, until an empty slot is reached or s5
 * drops its old value. Slots.all rebuilds the history as one JSON array string, contains searches
 * that string, and clear empties the file.
 */
package app.ads.internal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

//ИСТОРИЯ ПОИСКА

public class SearchHistory {
    /**
     * Read access to the five slots, used by the public queries and by the add chain.
     */
    public static class Slots {
        public static String all(Context context) {
            // Returned as is when every slot is empty. Because it is replaced only after a
            // successful put, a slot holding unparsable JSON yields the array built from the slots
            // before it.
            String result = "[]";
            try {
                JSONArray array = new JSONArray();
                if (loadSlot1(context).length() > 0) {
                    // Slots go to fixed indexes, and JSONArray.put pads missing lower indexes with
                    // null. With only s3 filled, the result is [null,null,{...}].
                    array.put(0, new JSONObject(loadSlot1(context)));
                    result = array.toString();
                }
                if (loadSlot2(context).length() > 0) {
                    array.put(1, new JSONObject(loadSlot2(context)));
                    result = array.toString();
                }
                if (loadSlot3(context).length() > 0) {
                    array.put(2, new JSONObject(loadSlot3(context)));
                    result = array.toString();
                }
                if (loadSlot4(context).length() > 0) {
                    array.put(3, new JSONObject(loadSlot4(context)));
                    result = array.toString();
                }
                if (loadSlot5(context).length() > 0) {
                    array.put(4, new JSONObject(loadSlot5(context)));
                    result = array.toString();
                }
                return result;
            } catch (Exception e) {
                return result;
            }
        }

        /**
         * Each loader reopens the same preferences file and returns the value under one key, or an
         * empty string when the key is absent.
         */
        private static String loadSlot1(Context context) {
            return context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).getString("s1", "");
        }

        private static String loadSlot2(Context context) {
            return context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).getString("s2", "");
        }

        private static String loadSlot3(Context context) {
            return context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).getString("s3", "");
        }

        private static String loadSlot4(Context context) {
            return context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).getString("s4", "");
        }

        private static String loadSlot5(Context context) {
            return context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).getString("s5", "");
        }
    }

    //===============Проверка наличия элемента=========================================================
    public static boolean contains(Context context, String subtitle) {
        // This is a plain substring test on the serialized JSON, so it also matches key names and
        // fragments of any field. For example, a subtitle of 'title' is reported present whenever
        // any entry exists.
        return Slots.all(context).contains(subtitle);
    }

    //ОЧИСТКА ИСТОРИИ==================================================================================
    public static void clear(Context context) {
        // Removes every key in the history file and writes synchronously through commit.
        context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit().clear().commit();
    }

    //ДОБАВЛЕНИЕ В ИСТОРИЮ=============================================================================
    public static void add(String id, String title, String subtitle, Context context) {
        // Every failure, whether building JSON, parsing a stored entry or writing preferences, is
        // caught and ignored, so add never throws.
        try {
            JSONObject searchEntry = new JSONObject();
            searchEntry.put("id", id);
            searchEntry.put("title", title);
            searchEntry.put("subtitle", subtitle);
            // The old s1 value is read before the overwrite below; otherwise the previous newest
            // entry would be lost.
            String s = Slots.loadSlot1(context);
            SharedPreferences.Editor spe = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit();
            spe.putString("s1", searchEntry.toString());
            spe.commit();
            // An empty slot ends the chain, so gaps are not closed. With s1=A, s2 empty and s3=C,
            // adding N gives s1=N and s2=A, and C stays in s3.
            if (s.length() > 0) {
                searchEntry = new JSONObject(s);
                // getString throws when the stored object lacks id, title or subtitle. The
                // exception is swallowed, which leaves s1 updated and the lower slots untouched.
                shiftToSlot2(searchEntry.getString("id"), searchEntry.getString("title"), searchEntry.getString("subtitle"), context);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Writes the given entry to s2 and passes the former s2 entry on to s3 when there was one. It
     * keeps the same read-before-write order and silent error handling as add.
     */
    private static void shiftToSlot2(String id, String title, String subtitle, Context context) {
        try {
            JSONObject searchEntry = new JSONObject();
            searchEntry.put("id", id);
            searchEntry.put("title", title);
            searchEntry.put("subtitle", subtitle);
            String s = Slots.loadSlot2(context);
            SharedPreferences.Editor spe = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit();
            spe.putString("s2", searchEntry.toString());
            spe.commit();
            if (s.length() > 0) {
                searchEntry = new JSONObject(s);
                shiftToSlot3(searchEntry.getString("id"), searchEntry.getString("title"), searchEntry.getString("subtitle"), context);
            }
        } catch (Exception e) {
        }

    }

    /**
     * The same step one slot lower: the entry goes into s3 and the former s3 moves on to s4.
     */
    private static void shiftToSlot3(String id, String title, String subtitle, Context context) {
        try {
            JSONObject searchEntry = new JSONObject();
            searchEntry.put("id", id);
            searchEntry.put("title", title);
            searchEntry.put("subtitle", subtitle);
            String s = Slots.loadSlot3(context);
            SharedPreferences.Editor spe = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit();
            spe.putString("s3", searchEntry.toString());
            spe.commit();
            if (s.length() > 0) {
                searchEntry = new JSONObject(s);
                shiftToSlot4(searchEntry.getString("id"), searchEntry.getString("title"), searchEntry.getString("subtitle"), context);
            }
        } catch (Exception e) {
        }

    }

    /**
     * The entry goes into s4 and the former s4 moves on to s5.
     */
    private static void shiftToSlot4(String id, String title, String subtitle, Context context) {
        try {
            JSONObject searchEntry = new JSONObject();
            searchEntry.put("id", id);
            searchEntry.put("title", title);
            searchEntry.put("subtitle", subtitle);
            String s = Slots.loadSlot4(context);
            SharedPreferences.Editor spe = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit();
            spe.putString("s4", searchEntry.toString());
            spe.commit();
            if (s.length() > 0) {
                searchEntry = new JSONObject(s);
                shiftToSlot5(searchEntry.getString("id"), searchEntry.getString("title"), searchEntry.getString("subtitle"), context);
            }
        } catch (Exception e) {
        }

    }

    /**
     * End of the chain. It writes s5 without reading it first, so the entry already there is
     * discarded and the history never holds more than five entries.
     */
    private static void shiftToSlot5(String id, String title, String subtitle, Context context) {
        try {
            JSONObject searchEntry = new JSONObject();
            searchEntry.put("id", id);
            searchEntry.put("title", title);
            searchEntry.put("subtitle", subtitle);
            SharedPreferences.Editor spe = context.getSharedPreferences("SearchHistory", Context.MODE_PRIVATE).edit();
            spe.putString("s5", searchEntry.toString());
            spe.commit();
        } catch (Exception e) {
        }
    }
}
