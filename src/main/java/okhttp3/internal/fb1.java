/*
 * A tg2 validator that leaves the list check to mb1.t.
 */
package okhttp3.internal;

import java.util.List;

public final class fb1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        return mb1.t(list);
    }
}
