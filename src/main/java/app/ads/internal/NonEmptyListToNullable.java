/*
 * Turns an ArrayList into a NonEmptyList wrapper, or null when the list is empty; one shared
 * instance is used.
 */
package app.ads.internal;

import java.util.ArrayList;

public final class NonEmptyListToNullable implements Function {
    public static final NonEmptyListToNullable instance = new NonEmptyListToNullable();

    private NonEmptyListToNullable() {
    }

    @Override
    public final Object apply(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList.isEmpty()) {
            return null;
        }
        return new NonEmptyList(arrayList);
    }
}
