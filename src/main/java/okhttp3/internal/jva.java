/*
 * Immutable track-selection parameters that extend the bf7 base with boolean flags and
 * per-renderer settings copied from an hva builder in the constructor. Per-renderer overrides live
 * in w0, a SparseArray keyed by renderer index whose values are Maps from eua groups to lva
 * overrides. Disabled renderers live in x0. Package code reads those two structures through the
 * static accessors a and b, and c() turns an instance back into a builder for modified copies.
 * equals and hashCode treat the flags, the disabled-renderer key sets and the override maps as the
 * value.
 */
package okhttp3.internal;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.Set;

/**
 * Constraint parameters for track selection.
 */
public final class jva extends bf7 {

  /** An instance with default values. */
  public static final jva y0 = new jva(new hva());

  /**
   * @deprecated Use {@link #d(Context)} instead.
   */
  @Deprecated public static final jva z0 = y0;

  // Keys written in base 36.
  private static final String A0 = Integer.toString(1000, Character.MAX_RADIX);
  /**
   * Each key is its number written in base 36, so 1001 becomes "rt" and 1018 becomes "sa".
   */
  private static final String B0 = Integer.toString(1001, Character.MAX_RADIX);
  private static final String C0 = Integer.toString(1002, Character.MAX_RADIX);
  private static final String D0 = Integer.toString(1003, Character.MAX_RADIX);
  private static final String E0 = Integer.toString(1004, Character.MAX_RADIX);
  private static final String F0 = Integer.toString(1005, Character.MAX_RADIX);
  private static final String G0 = Integer.toString(1006, Character.MAX_RADIX);
  private static final String H0 = Integer.toString(1007, Character.MAX_RADIX);
  private static final String I0 = Integer.toString(1008, Character.MAX_RADIX);
  private static final String J0 = Integer.toString(1009, Character.MAX_RADIX);
  private static final String K0 = Integer.toString(1010, Character.MAX_RADIX);
  private static final String L0 = Integer.toString(1011, Character.MAX_RADIX);
  private static final String M0 = Integer.toString(1012, Character.MAX_RADIX);
  private static final String N0 = Integer.toString(1013, Character.MAX_RADIX);
  private static final String O0 = Integer.toString(1014, Character.MAX_RADIX);
  private static final String P0 = Integer.toString(1015, Character.MAX_RADIX);
  private static final String Q0 = Integer.toString(1016, Character.MAX_RADIX);
  private static final String R0 = Integer.toString(1017, Character.MAX_RADIX);
  private static final String S0 = Integer.toString(1018, Character.MAX_RADIX);

  public final boolean i0;
  public final boolean j0;
  public final boolean k0;
  public final boolean l0;
  public final boolean m0;
  public final boolean n0;
  public final boolean o0;
  public final boolean p0;
  public final boolean q0;
  public final boolean r0;
  public final boolean s0;
  public final boolean t0;
  public final boolean u0;
  public final boolean v0;

  // Overrides.

  private final SparseArray w0;
  private final SparseBooleanArray x0;

  /* package */
  jva(hva builder) {
    super(builder);
    // Only i0, k0, m0, r0, s0, t0 and v0 come from the builder; j0, l0, n0, o0, p0, q0 and u0 are
    // fixed at false for every instance.
    i0 = hva.w(builder);
    j0 = false;
    k0 = hva.s(builder);
    l0 = false;
    m0 = hva.u(builder);
    n0 = false;
    o0 = false;
    p0 = false;
    q0 = false;
    r0 = hva.q(builder);
    s0 = hva.t(builder);
    t0 = hva.v(builder);
    u0 = false;
    v0 = hva.r(builder);
    // Both structures are stored exactly as the builder accessors return them, and a and b later
    // hand back these same objects.
    w0 = hva.n(builder);
    x0 = hva.o(builder);
  }

  /* package */
  @SuppressWarnings("unchecked")
  static SparseArray a(jva parameters) {
    return parameters.w0;
  }

  /* package */
  static SparseBooleanArray b(jva parameters) {
    return parameters.x0;
  }

  /**
   * Returns an instance built from a builder that uses the context to set its initial values.
   */
  public static jva d(Context context) {
    // Builds the builder from the context and freezes it into a new instance, unlike y0, which
    // uses a builder made without a context.
    return new jva(new hva(context));
  }

  /** Returns a builder initialized with the values of this instance. */
  public final hva c() {
    return new hva(this, null);
  }

  @Deprecated
  @SuppressWarnings({"deprecation", "ShortCircuitBoolean"})
  public final lva e(
      int rendererIndex, eua groups) {
    // Looks up the override map for the renderer, then the entry for groups. Null comes back both
    // when no map exists for the renderer and when the map has no entry, so g is the way to tell
    // an absent key from a stored null.
    Map overrides = (Map) w0.get(rendererIndex);
    return overrides != null ? (lva) overrides.get(groups) : null;
  }

  @Deprecated
  @SuppressWarnings({"deprecation"})
  public final boolean g(int rendererIndex, eua groups) {
    Map overrides = (Map) w0.get(rendererIndex);
    return overrides != null && overrides.containsKey(groups);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || jva.class != obj.getClass()) {
      return false;
    }

    jva other = (jva) obj;
    // The seven always-false flags are not compared because every instance holds false for them.
    if (!super.equals(other)
        || i0 != other.i0
        || k0 != other.k0
        || m0 != other.m0
        || r0 != other.r0
        || s0 != other.s0
        || t0 != other.t0
        || v0 != other.v0) {
      return false;
    }

    // Only the keys of the disabled flags are compared.
    SparseBooleanArray firstFlags = x0;
    SparseBooleanArray secondFlags = other.x0;
    // Equal sizes plus every key of the first being found in the second proves both hold the same
    // renderer indices; the stored boolean values are not read.
    int flagsSize = firstFlags.size();
    if (secondFlags.size() != flagsSize) {
      return false;
    }
    for (int indexInFirst = 0; indexInFirst < flagsSize; indexInFirst++) {
      if (secondFlags.indexOfKey(firstFlags.keyAt(indexInFirst)) < 0) {
        return false;
      }
    }

    SparseArray firstOverrides = w0;
    SparseArray secondOverrides = other.w0;
    int firstSize = firstOverrides.size();
    if (secondOverrides.size() != firstSize) {
      return false;
    }
    for (int indexInFirst = 0; indexInFirst < firstSize; indexInFirst++) {
      // For each renderer index in the first, the same index must exist in the second, its map
      // must have the same size, and for each eua key h89.f must accept the two values as
      // matching.
      int indexInSecond = secondOverrides.indexOfKey(firstOverrides.keyAt(indexInFirst));
      if (indexInSecond < 0) {
        return false;
      }
      Map first = (Map) firstOverrides.valueAt(indexInFirst);
      Map second = (Map) secondOverrides.valueAt(indexInSecond);
      if (second.size() != first.size()) {
        return false;
      }
      for (Map.Entry firstEntry : (Set<Map.Entry>) first.entrySet()) {
        eua key = (eua) firstEntry.getKey();
        if (!second.containsKey(key) || !h89.f(firstEntry.getValue(), second.get(key))) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Folds in the base hash and all fourteen flags, including the always-false ones. w0 and x0
    // are left out, which stays consistent with equals because equal instances still hash alike.
    result = 31 * result + super.hashCode();
    result = 31 * result + (i0 ? 1 : 0);
    result = 31 * result + (j0 ? 1 : 0);
    result = 31 * result + (k0 ? 1 : 0);
    result = 31 * result + (l0 ? 1 : 0);
    result = 31 * result + (m0 ? 1 : 0);
    result = 31 * result + (n0 ? 1 : 0);
    result = 31 * result + (o0 ? 1 : 0);
    result = 31 * result + (p0 ? 1 : 0);
    result = 31 * result + (q0 ? 1 : 0);
    result = 31 * result + (r0 ? 1 : 0);
    result = 31 * result + (s0 ? 1 : 0);
    result = 31 * result + (t0 ? 1 : 0);
    result = 31 * result + (u0 ? 1 : 0);
    result = 31 * result + (v0 ? 1 : 0);
    // The last step multiplies by 31 with nothing added, so the result is the flag hash times 31.
    result = 31 * result;
    return result;
  }

  /**
   * Returns whether the renderer at the specified {@code rendererIndex} is flagged as disabled.
   */
  public final boolean f(int rendererIndex) {
    // SparseBooleanArray.get returns false for an index that was never put, so renderers absent
    // from x0 count as enabled.
    return x0.get(rendererIndex);
  }

  public static final pda T0 = fva.a;
}
