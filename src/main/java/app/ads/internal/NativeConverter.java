/*
 * Factory helper that unwraps a RawValue's value through Preconditions3.requireNonNullProvided.
 */
package app.ads.internal;

public final class NativeConverter implements Factory<NativeValue> {
   public static NativeValue fromRaw(RawValue rawValue) {
      return Preconditions3.requireNonNullProvided(rawValue.getValue());
   }
}
