/*
 * Single-method test that decides whether a given file is accepted.
 */
package app.ads.internal;

import java.io.File;

public interface FilePredicate {
    boolean accept(File file);
}
