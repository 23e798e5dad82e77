/*
 * Holder specialization that wraps a single File value.
 */
package okhttp3.internal;

import java.io.File;

public class FileHolder extends Holder<File> {
  public FileHolder(File file) {
    super(file);
  }
}
