/*
 * Validator that delegates list checking to TextRules.isValidList.
 */
package app.ads.internal;

import java.util.List;

public final class TextListValidator implements Validator {
    public final boolean isValid(List list) {
        return TextRules.isValidList(list);
    }
}
