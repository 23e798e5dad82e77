/*
 * Small list and map helpers: a test that every given list is null or empty, a factory for
 * SmallMap, and an unmodifiable snapshot of a list.
 */
package app.ads.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CollectionUtils {
    public static final boolean allEmpty(List<?>... listArr) {
        NullChecks.checkParameter(listArr, "items");
        int length = listArr.length;
        int i = 0;
        while (i < length) {
            List list = listArr[i];
            i++;
            // Any list that is non-null and non-empty ends the scan with false; passing zero lists
            // gives true.
            if (!(list == null || list.isEmpty())) {
                return false;
            }
        }
        return true;
    }

    public static final <K, V> Map<K, V> newMap() {
        return new SmallMap<>();
    }

    public static final <T> List<T> unmodifiableCopy(List<? extends T> list) {
        List result = list;
        NullChecks.checkParameter(list, "<this>");
        // Copies only when CollectionChecks.needsCopy says so; otherwise the same list instance is
        // returned as is.
        if (CollectionChecks.needsCopy(list)) {
            result = Collections.unmodifiableList(new ArrayList<>(list));
            NullChecks.checkExpression(result, "{\n        Collections.un\u2026st(ArrayList(this))\n    }");
        }
        return result;
    }
}
