/*
 * Immutable holder for two objects, a byte array, two ints, a name, and the fx9 and zj9 values.
 * The byte array is copied when the object is built and again each time it is read.
 */
package okhttp3.internal;

import java.util.Arrays;

public final class rk9 {
  private final fx9 spec;
  private final byte[] bytes;
  private final int limit;
  private final Object first;
  private final Object second;
  private final int code;
  private final String name;
  private final zj9 settings;

  rk9(Object first, Object second, final byte[] bytes, int code, fx9 spec,
      final int limit, final String name, final zj9 settings) {

    this.first = first;
    this.second = second;
    // Copying keeps later changes to the caller's array out of this object. A null array throws
    // NullPointerException here.
    this.bytes = Arrays.copyOf(bytes, bytes.length);
    this.code = code;
    this.spec = spec;

    this.limit = limit;
    this.name = name;
    this.settings = settings;
  }

  public final int getLimit() {
    return limit;
  }

  public final zj9 getSettings() {
    return settings;
  }


  public final fx9 getSpec() {
    return spec;
  }

  public final Object getFirst() {
    return first;
  }

  public final Object getSecond() {
    return second;
  }

  public final String getName() {
    return name;
  }

  /** Returns a copy of the stored bytes. */
  public final byte[] getBytes() {
    // Each call returns a new copy, so changing the returned array never alters the stored bytes.
    return (bytes == null) ? null : Arrays.copyOf(bytes, bytes.length);
  }

  public final int getCode() {
    return code;
  }
}
