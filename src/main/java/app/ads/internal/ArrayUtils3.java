/*
 * Two small collection helpers with explicit null checks: one turns a typed array into an Object
 * array, the other wraps one element in a list.
 */
package app.ads.internal;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class ArrayUtils3 {
    public static final <T> Object[] toObjectArray(T[] tArr, boolean z) {
        Preconditions2.checkNotNullParameter(tArr, "<this>");
        Object[] result = tArr;
        // The input is returned as is only when z is true and its runtime type is exactly
        // Object[]; a String[] is always copied into a new Object[] of the same length.
        if (!z || !Preconditions2.areEqual(tArr.getClass(), Object[].class)) {
            result = Arrays.copyOf(tArr, tArr.length, Object[].class);
            Preconditions2.checkNotNullExpressionValue(result, "copyOf(this, this.size, Array<Any?>::class.java)");
        }
        return result;
    }

    public static <T> List<T> listOf(T obj) {
        // The returned list is immutable and holds exactly one element, which may be null.
        List<T> singletonList = Collections.singletonList(obj);
        Preconditions2.checkNotNullExpressionValue(singletonList, "singletonList(element)");
        return singletonList;
    }
}
