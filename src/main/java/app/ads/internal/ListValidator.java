/*
 * Validates a list by delegating entirely to GradientTemplate.isColorListValid.
 */
package app.ads.internal;

import java.util.List;

public final class ListValidator implements Validator {
    @Override
    public final boolean isValid(List list) {
        return GradientTemplate.isColorListValid(list);
    }
}
