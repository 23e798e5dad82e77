package okhttp3.internal;

/**
 * View of the input shifted back by offset; with offset 100 and an underlying l() of 150, l()
 * returns 50.
 */
final class e15 extends my4 {
  private final long b;

  public e15(zx4 input, long offset) {
    super(input);
    // The offset must not exceed input.l(), or the shifted l() would become negative.
    h38.d(input.l() >= offset);
    this.b = offset;
  }

  @Override
  public final long k() { return super.k() - b; }
  @Override
  public final long l() { return super.l() - b; }
  @Override
  public final long n() { return super.n() - b; }
}
