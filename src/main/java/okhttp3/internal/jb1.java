/*
 * Validates a list by delegating entirely to mb1.w through tg2.
 */
package okhttp3.internal;

import java.util.List;

public final class jb1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return mb1.w(list);
    }
}
