package okhttp3.internal;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.CRC32;
import java.util.zip.ZipException;

/**
 * Static methods for dealing with zip files.
 */
final class ia4 {
  /**
   * Computes the CRC-32 of the central directory of a zip file.
   *
   * @throws IOException if the file cannot be read.
   */
  static long a(RandomAccessFile file, a directory) throws IOException {
    CRC32 crc = new CRC32();
    // Reads exactly directory.b bytes from offset directory.a in 16384-byte (0x4000) chunks.
    long sizeLeft = directory.b;
    file.seek(directory.a);
    int bytesRead;
    // The chunk size is capped so nothing past the directory is read. For example, a 20000-byte
    // directory is read as 16384 bytes, then 3616.
    int readSize = (int) Math.min(0x4000, sizeLeft);
    byte[] buffer = new byte[0x4000];
    bytesRead = file.read(buffer, 0, readSize);
    // The loop stops when the size is used up, or at end of file. If the file is shorter, the CRC
    // covers only the bytes actually read. A size of 0 reads zero bytes and returns the CRC of
    // nothing.
    while(bytesRead != -1) {
      crc.update(buffer, 0, bytesRead);
      sizeLeft -= bytesRead;
      if (sizeLeft == 0) {
        break;
      }
      readSize = (int) Math.min(0x4000, sizeLeft);
      bytesRead = file.read(buffer, 0, readSize);
    }
    return crc.getValue();
  }

  /**
   * Locates the end of central directory record and returns the size and offset of the central directory.
   *
   * @throws IOException if the file is not a valid zip file.
   */
  static a b(RandomAccessFile file) throws IOException {
    // 22 bytes is the smallest end of central directory record, which is one with an empty
    // comment.
    long endOfCentralDirectoryIndex = file.length() - 22;
    if (endOfCentralDirectoryIndex < 0) {
      throw new ZipException("File too short to be a zip file: " + file.length());
    }

    // The zip comment is at most 0xFFFF bytes, so the signature can lie at most that far before
    // the last possible record position.
    long commentStartIndex = endOfCentralDirectoryIndex - 0x10000;
    if (commentStartIndex < 0) {
      commentStartIndex = 0;
    }
    // End of central directory signature, stored little-endian
    int recordSig = Integer.reverseBytes(0x06054b50);
    long eocd = endOfCentralDirectoryIndex;
    // The scan goes backwards from the latest possible position, so the signature closest to the
    // end of the file wins.
    do {
      file.seek(eocd);
      // readInt is big-endian, which is why it is compared with the byte-swapped signature.
      if (file.readInt() == recordSig) {
        break;
      }
    } while (--eocd >= commentStartIndex);

    if (eocd < commentStartIndex) {
      throw new ZipException("End Of Central Directory signature not found");
    }

    // Skip the disk numbers and the entry counts
    file.skipBytes(2);
    file.skipBytes(2);
    file.skipBytes(2);
    file.skipBytes(2);
    a dir = new a();
    // Little-endian unsigned ints: central directory size, then its offset
    dir.b = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
    dir.a  = Integer.reverseBytes(file.readInt()) & 0xFFFFFFFFL;
    return dir;
  }

  /**
   * Computes the CRC-32 of the central directory of a zip file.
   *
   * @param zipFile a zip or jar file
   * @return a long containing the CRC-32 value in the low 32 bits.
   * I/O errors are rethrown without being wrapped.
   */
  static long c(File zipFile) {
    try {
      RandomAccessFile raf = new RandomAccessFile(zipFile, "r");
      try {
        a eocd = b(raf);
        return a(raf, eocd);
      } finally {
        // The file is closed whether the lookup succeeds or throws.
        raf.close();
      }
    } catch (Throwable t) {
      // rethrow$ lets a checked IOException escape unchanged even though there is no throws
      // clause.
      throw rethrow$(t);
    }
  }

  /**
   * The cast to T is erased, so the original Throwable is thrown as-is. The return type lets
   * callers write "throw".
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  static class a {
    // central directory offset
    long a;
    // central directory size
    long b;
  }
}
