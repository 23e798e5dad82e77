/*
 * Validates a list by delegating to o61.isListValid and returning its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class m61 implements tg2 {
    @Override
    public final boolean isValid(List value) {
        return o61.isListValid(value);
    }
}
