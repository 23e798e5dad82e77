/*
 * Sink interface: f receives a format, d and e pull a given length of bytes from an input, a and b
 * copy bytes from a buffer, and c records one sample's time, flags, size, remaining bytes and
 * crypto data.
 */
package app.ads.internal;

public interface kz4 {
  void f(g85 format);

  int d(tpa input, int length, boolean allowEndOfInput);

  int e(tpa input, int length, boolean allowEndOfInput, int dataType);

  void a(a09 data, int length, int dataType);

  void b(a09 data, int length);

  void c(
          long timeUs,
          int flags,
          int size,
          int remainingSampleBytes,
          jz4 cryptoData);
}
