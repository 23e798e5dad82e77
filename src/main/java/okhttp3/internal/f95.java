/*
 * Immutable response record holding a status code, body bytes, header map, header list and cache
 * flag. Each public constructor derives whichever header form it lacks from the one it gets. A map
 * becomes a list of b95 name/value pairs, and a list becomes a case-insensitive TreeMap, so both
 * views describe the same headers.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class f95 {
    public final byte[] b;
    public final boolean e;
    public final List d;
    public final Map c;
    public final int a;

    private f95(int statusCode, byte[] body, Map headers, List headerList, boolean fromCache, long time) {
        this.a = statusCode;
        this.b = body;
        this.c = headers;
        // The stored list is an unmodifiable view, and a null list stays null rather than becoming
        // empty.
        this.d = headerList == null ? null : Collections.unmodifiableList(headerList);
        this.e = fromCache;
    }

    @Deprecated
    public f95(int statusCode, byte[] body, Map headers, boolean fromCache, long time) {
        this(statusCode, body, headers, a(headers), fromCache, time);
    }

    public f95(int statusCode, byte[] body, boolean fromCache, long time, List headerList) {
        this(statusCode, body, toHeaderMap(headerList), headerList, fromCache, time);
    }

    @Deprecated
    public f95(byte[] body, Map headers) {
        // Defaults to status 200, not from cache, and time 0.
        this(200, body, headers, a(headers), false, 0L);
    }

    // Builds a case-insensitive header map from the header list.
    private static Map toHeaderMap(List list) {
        // Null in gives null out, and an empty list gives an immutable empty map.
        if (list == null) {
            return null;
        }
        if (list.isEmpty()) {
            return Collections.emptyMap();
        }
        Map treeMap = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        for (b95 header : (List<b95>) list) {
            // Names that differ only in case share one key, and the later value wins: "Set-Cookie:
            // a" then "set-cookie: b" leaves key "Set-Cookie" with value b.
            treeMap.put(header.a(), header.b());
        }
        return treeMap;
    }

    private static List a(Map map) {
        if (map == null) {
            return null;
        }
        if (map.isEmpty()) {
            return Collections.emptyList();
        }
        // Pairs follow the map's own iteration order.
        List arrayList = new ArrayList(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            arrayList.add(new b95((String) entry.getKey(), (String) entry.getValue()));
        }
        return arrayList;
    }
}
