/*
 * Singleton that finds the FLAC extractor's int constructor by reflection, returning null when the
 * FLAC library reports itself unavailable. Reflection failures such as a missing class or method
 * are thrown to the caller.
 */
package okhttp3.internal;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class jx4 implements lx4 {

  public static final jx4 a = new jx4();

  private jx4() {}

  @Override
  public final Constructor u()
      throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // Returns the FLAC extractor's constructor only if the FLAC library reports it is available.
    Class<?> flacLibraryClass =
        Class.forName("androidx.media3.decoder.flac.FlacLibrary");
    Object isFlacNativeLibraryAvailable =
        flacLibraryClass.getMethod("isAvailable").invoke(/* obj= */ null);
    // Boolean.TRUE.equals also treats a null or non-Boolean result from isAvailable as
    // unavailable.
    if (!Boolean.TRUE.equals(isFlacNativeLibraryAvailable)) {
      return null;
    }

    // asSubclass throws ClassCastException if the loaded class is not a yx4.
    return Class.forName("androidx.media3.decoder.flac.FlacExtractor")
        .asSubclass(yx4.class)
        .getConstructor(int.class);
  }
}
