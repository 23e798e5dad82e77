package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * A {@link PrimitiveFactory} that builds its primitive from a serialized key.
 */
final class PrimitiveKeyManager extends PrimitiveFactory {
  PrimitiveKeyManager(Class primitiveClass) {
    super(primitiveClass);
  }

  @Override
  public final Object createPrimitive(ProtoMessage serializedKey) throws GeneralSecurityException {
    // The key must be an r9 or this throws ClassCastException. The value is read through two Q()
    // calls before the primitive is built.
    return KeyPrimitives
        .fromKeyValue(((com.google.android.gms.internal.ads.r9) serializedKey).Q().Q())
        .create();
  }
}
