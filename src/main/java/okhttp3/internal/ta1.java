/*
 * Meets tg2 validation by passing the whole list to mb1.j.
 */
package okhttp3.internal;

import java.util.List;

public final class ta1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return mb1.j(list);
    }
}
