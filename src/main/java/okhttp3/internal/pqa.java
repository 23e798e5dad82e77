/*
 * Holds one qra, one pra and one oqa in final fields set once at construction.
 */
package okhttp3.internal;

final class pqa {
   public final qra a;
   public final pra b;
   public final oqa c;

   public pqa(qra first, pra second, oqa third) {
      this.a = first;
      this.b = second;
      this.c = third;
   }
}
