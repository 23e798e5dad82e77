package okhttp3.internal;

final class aua implements uta {
  private final uta a;
  private final long b;

  /**
   * Wraps {@code delegate}, adding {@code offsetUs} to all sample timestamps.
   *
   * @param delegate The delegate stream.
   * @param offsetUs The offset to add.
   */
  public aua(uta delegate, long offsetUs) {
    this.a = delegate;
    this.b = offsetUs;
  }

  /**
   * Returns the wrapped stream.
   */
  public final uta c() {
    return this.a;
  }

  @Override
  public final boolean k() {
    return this.a.k();
  }

  @Override
  public final void n() {
    this.a.n();
  }

  /**
   * Reads from the delegate; when a buffer was read, its timestamp is shifted by the offset.
   */
  @Override
  public final int a(u9a formatHolder, k5a buffer, int readFlags) {
    int result = this.a.a(formatHolder, buffer, readFlags);
    // Only a -4 result carries a buffer. Example: offset 1,000,000 turns timestamp 500 into
    // 1,000,500.
    if (result != -4) {

      return result;
    } else {
      buffer.f += this.b;
      return -4;
    }
  }

  /**
   * Passes {@code positionUs}, less the offset, on to the delegate.
   */
  @Override
  public final int b(long positionUs) {
    // This reverses the read shift. Example: position 1,500 with offset 1,000 reaches the delegate
    // as 500.
    long offset = this.b;
    return this.a.b(positionUs - offset);
  }
}
