package okhttp3.internal;

/**
 * Holds one string given at construction, and a() returns it.
 */
public final class dr8 {
   private final String a;

   public dr8(String value) {
      this.a = value;
   }

   public final String a() {
      return this.a;
   }
}
