/*
 * Validates a list by delegating entirely to ec0.R through tg2.
 */
package okhttp3.internal;

import java.util.List;

public final class jb0 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return ec0.R(list);
    }
}
