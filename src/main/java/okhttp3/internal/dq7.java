package okhttp3.internal;

/**
 * Holds one eq7 created when the class loads, and a() returns that same instance every time.
 */
final class dq7 {
   private static final eq7 a = new eq7();

   static eq7 a() {
      return a;
   }
}
