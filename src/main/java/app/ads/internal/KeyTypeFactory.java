package app.ads.internal;

import java.security.GeneralSecurityException;

public abstract class KeyTypeFactory {
  /**
   * Creates a factory for some key type, based on the given {@code primitiveFactory}.
   */
  public static KeyTypeFactory
      create(
          final KeyPrimitiveFactory primitiveFactory,
          Class keyClass,
          Class primitiveClass) {
    // The impl receives keyClass before primitiveClass, the reverse of this method's parameter
    // order.
    return new KeyTypeFactoryImpl(keyClass, primitiveClass, primitiveFactory);
  }

    /**
     * Takes primitiveClass first, then keyClass, and stores each in the field of the same name.
     */
    KeyTypeFactory(Class primitiveClass, Class keyClass, ConstructorMarker unused) {
    this.primitiveClass = primitiveClass;
    this.keyClass = keyClass;
    }

    /**
     * Returns a new {@code KeyTemplate} object, based on the given {@code keyFormat}.
     */
  public abstract KeyTemplate createPrimitive(KeyProto keyFormat)
      throws GeneralSecurityException;


    /**
     * The class of the primitives this factory produces.
     */
    public final Class getPrimitiveClass() {
        return this.primitiveClass;
    }


  /** Returns java Class object for the output primitive managed by this KeyFactory. */
  private final Class primitiveClass;

    public final Class getKeyClass() {
        return this.keyClass;
    }

    /** Returns java Class object of keys associated with this factory. */
    private final Class keyClass;
}
