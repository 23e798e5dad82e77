/*
 * Fixed set of five named hash algorithm constants. The private constructor prevents any others,
 * so instances can be compared by identity, and toString returns the stored name, such as SHA256.
 */
package app.ads.internal;

public final class HashAlgorithm {
   public static final HashAlgorithm SHA1 = new HashAlgorithm("SHA1");
   public static final HashAlgorithm SHA224 = new HashAlgorithm("SHA224");
   public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
   public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
   public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
   private final String algorithmName;

   private HashAlgorithm(String algorithmName) {
      this.algorithmName = algorithmName;
   }

   @Override
   public final String toString() {
      return this.algorithmName;
   }
}
