/*
 * Mutable period record filled in by l() and queried for ad-group data held in a z47 state object.
 * Equality and hashCode cover uid, id, window index, duration, the placeholder flag and the z47,
 * but not field e. b(), g(), i(), j() and k() read a z47 value and then return 0; c() and d()
 * return -1, and m() and n() return false.
 */
package okhttp3.internal;

public final class d17 {
  private static final String h;
  private static final String i;
  private static final String j;
  private static final String k;
  private static final String l;
  public static final pda m;

  private z47 g;
  public boolean f;
  public long d;
  public long e;
  public Object a;
  public int c;
  public Object b;

  static {
    // Base-36 rendering of 0 to 4 gives the one-character keys "0" through "4".
    h = Integer.toString(0, 36);
    i = Integer.toString(1, 36);
    j = Integer.toString(2, 36);
    k = Integer.toString(3, 36);
    l = Integer.toString(4, 36);
    m = b07.a;
  }

  public d17() {
    // Starts with z47.e as the ad state until l() supplies another.
    g = z47.e;
  }

  public final int a(int adGroupIndex) {
    // Returns field b of the ad group found at this index in the current state.
    return this.g.a(adGroupIndex).b;
  }

  public final int b() {
    int adGroupCount = this.g.a;
    return 0;
  }

  public final int c(long positionUs) {
    return -1;
  }

  public final int d(long positionUs) {
    this.g.b(-1);
    return -1;
  }

  public final int e(int adGroupIndex) {
    return this.g.a(adGroupIndex).a(-1);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Matches on the exact class with getClass rather than instanceof; field e is left out,
    // consistent with hashCode.
    if (object != null && d17.class.equals(object.getClass())) {
      d17 period = (d17) object;
      return h89.f(this.a, period.a)
          && h89.f(this.b, period.b)
          && this.c == period.c
          && this.d == period.d
          && this.f == period.f
          && h89.f(this.g, period.g);
    }
    return false;
  }

  public final int f(int adGroupIndex, int lastPlayedAdIndex) {
    return this.g.a(adGroupIndex).a(lastPlayedAdIndex);
  }

  public final int g() {
    int removedAdGroupCount = this.g.c;
    return 0;
  }

  /**
   * An index outside the group's e array throws ArrayIndexOutOfBoundsException.
   */
  public final long h(int adGroupIndex, int adIndexInAdGroup) {
    hb6 adGroup = this.g.a(adGroupIndex);
    // When the group's b is -1 the array is not read, and the fixed value -9223372036854775807
    // (Long.MIN_VALUE + 1) is returned.
    if (adGroup.b != -1) {
      return adGroup.e[adIndexInAdGroup];
    }
    return -9223372036854775807L;
  }

  @Override
  public final int hashCode() {
    Object obj = this.a;
    int uidHash = obj != null ? obj.hashCode() : 0;
    Object idObj = this.b;
    int idHash = idObj != null ? idObj.hashCode() : 0;
    // Seeds with 217 and folds fields in by 31; with both objects null and c equal to 0, temp is
    // 217 * 961 = 208537 before the duration is added.
    int temp = (((uidHash + 217) * 31 + idHash) * 31 + this.c);
    long d = this.d;
    // Folding d with its upper 32 bits mixes both halves of the 64-bit duration, as Long.hashCode
    // does; the 961 factor multiplies by 31 twice without adding e.
    temp = (temp * 31 + (int) (d ^ (d >>> 32))) * 961;
    temp += this.f ? 1 : 0;
    return temp * 31 + this.g.hashCode();
  }

  public final long i(int adGroupIndex) {
    long timeUs = this.g.a(adGroupIndex).a;
    return 0L;
  }

  public final long j() {
    long contentDurationUs = this.g.b;
    return 0L;
  }

  public final long k(int adGroupIndex) {
    long resumePositionUs = this.g.a(adGroupIndex).f;
    return 0L;
  }

  /**
   * Overwrites all seven instance fields and returns this for chaining; e is reset to 0 and
   * positionInWindowUs is not stored.
   */
  public final d17 l(
      Object uid,
      Object id,
      int windowIndex,
      long durationUs,
      long positionInWindowUs,
      z47 adPlaybackState,
      boolean isPlaceholder) {
    this.a = uid;
    this.b = id;
    this.c = windowIndex;
    this.d = durationUs;
    this.e = 0L;
    this.g = adPlaybackState;
    this.f = isPlaceholder;
    return this;
  }

  /**
   * Calls b() and, for index -1, queries g.b(-1), then returns false in every case.
   */
  public final boolean m(int adGroupIndex) {
    b();
    if (adGroupIndex == -1) {
      this.g.b(-1);
    }
    return false;
  }

  public final boolean n(int adGroupIndex) {
    boolean played = this.g.a(adGroupIndex).g;
    return false;
  }
}
