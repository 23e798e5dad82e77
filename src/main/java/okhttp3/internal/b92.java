/*
 * Lookup from lq3 ordinals to switch labels 1 to 4 for UP, DOWN, LEFT and RIGHT; any other
 * constant maps to the array default 0.
 */
package okhttp3.internal;

public final class b92 {
   public static final int[] $SwitchMap$okhttp3$internal$lq3;

   static {
      int[] map = new int[lq3.values().length];
      map[lq3.UP.ordinal()] = 1;
      map[lq3.DOWN.ordinal()] = 2;
      map[lq3.LEFT.ordinal()] = 3;
      map[lq3.RIGHT.ordinal()] = 4;
      $SwitchMap$okhttp3$internal$lq3 = map;
   }
}
