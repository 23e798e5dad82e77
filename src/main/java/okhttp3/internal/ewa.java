/*
 * Named "internal.platform", it registers a single "getVersion" entry, and its b call returns
 * kb5.C1 whatever the arguments.
 */
package okhttp3.internal;

import java.util.List;

public final class ewa extends q35 {
    public ewa() {
        super("internal.platform");
        // Adds the function to the map c from q35 under the same name it is given.
        c.put("getVersion", new xua(this, "getVersion"));
    }

    @Override
    public final kb5 b(vg9 state, List list) {
        return kb5.C1;
    }
}
