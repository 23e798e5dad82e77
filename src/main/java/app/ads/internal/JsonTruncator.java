/*
 * Turns a JSON object or array into text after building a depth-limited copy, with indentation set
 * by the constructor. formatObject and formatArray start the mutual recursion of truncateObject
 * and truncateArray at maxDepth; each nested container costs one level, and a container met at
 * level zero becomes the marker string. Scalars are copied as they are, the root is never
 * replaced, and the input is never changed.
 */
package app.ads.internal;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Serializes JSON, replacing containers nested deeper than the depth limit with a marker. */
public final class JsonTruncator {
    /**
     * 0 gives compact single-line output; any other value is passed to toString as the indent
     * width.
     */
    private final int indentSpaces;
    /**
     * Example: with 1, {"a":{"b":{"c":1}}} becomes {"a":{"b":"..."}}; with 0 it becomes
     * {"a":"..."}. A negative value never reaches 0 as it counts down, so nothing is cut.
     */
    private final int maxDepth;

    private static final Companion companion = new Companion();

    private static final String TRUNCATED_MARKER = "...";

    private static final class Companion {
        private Companion() {
        }
    }

    public JsonTruncator(int indentSpaces, int maxDepth) {
        this.indentSpaces = indentSpaces;
        this.maxDepth = maxDepth;
    }

    /**
     * Keeps array order and length; only nested containers are recursed into or replaced.
     */
    private final JSONArray truncateArray(JSONArray array, int depth) throws JSONException {
        JSONArray copy = new JSONArray();
        int length = array.length();
        int index = 0;
        while (index < length) {
            int nextIndex = index + 1;
            Object value = array.opt(index);
            if (value instanceof JSONObject) {
                value = depth != 0 ? truncateObject((JSONObject) value, depth - 1) : TRUNCATED_MARKER;
            } else if (value instanceof JSONArray) {
                value = depth != 0 ? truncateArray((JSONArray) value, depth - 1) : TRUNCATED_MARKER;
            }
            copy.put(value);
            index = nextIndex;
        }
        return copy;
    }

    /**
     * Builds a fresh object key by key, so the caller's object is left as it was.
     */
    private final JSONObject truncateObject(JSONObject object, int depth) throws JSONException {
        JSONObject copy = new JSONObject();
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String next = it.next();
            Object value = object.opt(next);
            if (value instanceof JSONObject) {
                copy.put(next, depth != 0 ? truncateObject((JSONObject) value, depth - 1) : TRUNCATED_MARKER);
            } else if (value instanceof JSONArray) {
                copy.put(next, depth != 0 ? truncateArray((JSONArray) value, depth - 1) : TRUNCATED_MARKER);
            } else {
                copy.put(next, value);
            }
        }
        return copy;
    }

    public final String formatArray(JSONArray json) {
        try {
            JSONArray truncated = truncateArray(json, this.maxDepth);
            if (this.indentSpaces == 0) {
                return truncated.toString();
            }
            return truncated.toString(this.indentSpaces);
        } catch (JSONException e) {
            // The JSONException is rethrown unchecked, so callers see it without a throws clause.
            throw sneakyThrow(e);
        }
    }

    public final String formatObject(JSONObject json) {
        try {
            JSONObject truncated = truncateObject(json, this.maxDepth);
            if (this.indentSpaces == 0) {
                return truncated.toString();
            }
            return truncated.toString(this.indentSpaces);
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
