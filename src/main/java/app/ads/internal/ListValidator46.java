/*
 * Treats a list as valid exactly when ListUtils2.hasElements accepts it.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator46 implements Validator {

    @Override
    public final boolean isValid(List list) {
        return ListUtils2.hasElements(list);
    }
}
