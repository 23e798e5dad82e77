/*
 * Validates a list by delegating to c81.isListValid and returning its answer.
 */
package okhttp3.internal;

import java.util.List;

public final class m71 implements tg2 {

    @Override
    public final boolean isValid(List value) {
        return c81.isListValid(value);
    }
}
