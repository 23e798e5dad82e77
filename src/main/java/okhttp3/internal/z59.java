/*
 * File-system helpers that ensure a directory exists, build a file path under a named
 * subdirectory, delete a tree recursively and write bytes to a file. b calls c, and c creates the
 * subdirectory through a, so resolving a path also creates its parent directory on disk.
 */
package okhttp3.internal;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class z59 {
  /**
   * A plain file at dir is replaced only when deleteIfFile is set. The results of delete and
   * mkdirs are ignored, so dir is returned even if creation failed.
   */
  public static File a(File dir, boolean deleteIfFile) {
    if (deleteIfFile && dir.exists() && !dir.isDirectory()) {
      dir.delete();
    }
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }

  /**
   * Returns null if either name is empty. Otherwise it creates directory/parentDir and returns a
   * file inside it that is not itself created.
   */
  public static File b(String parentDir, String filename, File directory) {
    if (TextUtils.isEmpty(parentDir) || TextUtils.isEmpty(filename)) {
      return null;
    }
    return new File(c(parentDir, directory), filename);
  }

  public static File c(String name, File directory) {
    if (TextUtils.isEmpty(name)) {
      return null;
    }
    return a(new File(directory, name), false);
  }

  /**
   * Recursively deletes {@code pathOrDirectory} and everything in it.
   * 
   * @param pathOrDirectory the file to be deleted.
   * @return {@code true} if the file did not exist or every deletion succeeded.
   */
  public static boolean d(File pathOrDirectory) {
    if (!pathOrDirectory.exists()) {
      return true;
    }
    boolean success = true;
    File[] children = pathOrDirectory.listFiles();
    if (children != null) {
      for (int i = 0; i < children.length; i++) {
        // A null entry or a failed child deletion clears success, but the loop still tries every
        // remaining child.
        success &= (children[i] != null && d(children[i]));
      }
    }
    // This runs even after a child failed, so a directory that is still non-empty fails here and
    // the method returns false.
    success &= pathOrDirectory.delete();
    return success;
  }

  /**
   * Returns false when opening or writing throws an IOException. d82.a receives fos on both paths,
   * including null when opening failed.
   */
  public static boolean e(File file, byte[] data) {
    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(file);
      fos.write(data);
      fos.flush();
    } catch (IOException ex) {
      return false;
    } finally {
      d82.a(fos);
    }
    return true;
  }
}
