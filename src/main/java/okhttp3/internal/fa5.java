/*
 * An ia5 that holds one File and returns it from u().
 */
package okhttp3.internal;

import java.io.File;

final class fa5 implements ia5 {
    final File a;

    fa5(ja5 owner, File file) {
        this.a = file;
    }

    @Override
    public final File u() {
        return this.a;
    }
}
