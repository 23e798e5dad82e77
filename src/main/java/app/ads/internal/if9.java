/*
 * Filename filter that accepts a name only when the pattern matches the whole name, not just part
 * of it.
 */
package app.ads.internal;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class if9 implements FilenameFilter {
  private final Pattern a;

  public if9(Pattern pattern) {
    // Rejects a null pattern at construction time.
    pattern.getClass();
    this.a = pattern;
  }

  @Override
  public final boolean accept(File file, String fileName) {
    return this.a.matcher(fileName).matches();
  }
}
