/*
 * List validator that delegates the check to pd0.b.
 */
package okhttp3.internal;

import java.util.List;

public final class yc0 implements tg2 {

    @Override
    public final boolean isValid(List value) {
        return pd0.b(value);
    }
}
