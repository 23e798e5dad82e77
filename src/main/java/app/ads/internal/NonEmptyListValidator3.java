/*
 * List validator that defers the whole check to ElementsTemplate.isListValid.
 */
package app.ads.internal;

import java.util.List;

public final class NonEmptyListValidator3 implements Validator {
    @Override
    public final boolean isValid(List list) {
        return ElementsTemplate.isListValid(list);
    }
}
