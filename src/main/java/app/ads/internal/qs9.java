/*
 * Pairs a keyset with a primitive class. The factory b builds the ns9 subclass, and subclasses
 * implement a to produce an ok9 from a key template.
 */
package app.ads.internal;

import java.security.GeneralSecurityException;

public abstract class qs9 {

  private final qy9 a;
  private final Class<?> b;

  public static qs9 b(os9 keyTypeManager,
      qy9 keyset, Class<?> primitiveClass) {
    return new ns9(keyset, primitiveClass, keyTypeManager);
  }

  /**
   * keyTypeManager is accepted here but not kept in any field of this class.
   */
  qs9(qy9 keyset, Class<?> primitiveClass,
      ps9 keyTypeManager) {
    this.a = keyset;
    this.b = primitiveClass;
  }

  public abstract ok9 a(mt9 keyTemplate)
      throws GeneralSecurityException;

  public final qy9 c() {
    return a;
  }

  public final Class<?> d() {
    return b;
  }
}
