package app.ads.internal;

import java.security.GeneralSecurityException;

/**
 * Creates a {@link KeyPrimitive} from a {@link KeyTemplate} of the {@link SpecificKeyTemplate} kind.
 */
public final class PrimitiveFactory3 implements PrimitiveCreator {
  /**
   * The constructor is private, so INSTANCE is the only instance.
   */
  private PrimitiveFactory3() {}
  public static final PrimitiveFactory3 INSTANCE = new PrimitiveFactory3();

  @Override
  public final KeyPrimitive create(KeyTemplate keyFormat) throws GeneralSecurityException {
    // Any other KeyTemplate kind fails here with ClassCastException, not GeneralSecurityException.
    return KeyPrimitives.create(
        (SpecificKeyTemplate) keyFormat);
  }
}
