/*
 * Exception whose message lists the dependency chain via Arrays.toString, and which keeps that
 * same list in b.
 */
package okhttp3.internal;

import java.util.Arrays;
import java.util.List;

public class gp extends jp {

    private final List<rh<?>> b;

    public gp(List<rh<?>> dependencies) {
        super("Dependency cycle detected: " + Arrays.toString(dependencies.toArray()));
        this.b = dependencies;
    }

}
