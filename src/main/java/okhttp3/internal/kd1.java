/*
 * Validator that passes the list check to the c method of id1.l.
 */
package okhttp3.internal;

import java.util.List;

public final class kd1 implements tg2 {
    @Override
    public final boolean isValid(List list) {
        boolean valid = id1.l.c(list);

        return valid;
    }
}
