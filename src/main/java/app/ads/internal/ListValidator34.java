/*
 * Accepts a list exactly when Item.isValidList accepts it.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator34 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return Item.isValidList(list);
    }
}
