/*
 * Holds a title, gq5 entries and integer settings, with defaults for any null setting. baseColor
 * falls back to k, which is rgb(204,204,204). highlightColor falls back to l, which equals j,
 * rgb(12,174,206). strokeWidth falls back to 12. Each entry is copied into two separate lists, c
 * and d.
 */
package okhttp3.internal;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class dq5 extends kq5 {

   static final int k;
   static final int l;
   private static final int j = Color.rgb(12, 174, 206);
   private final int e;
   private final int f;
   /**
    * d and c start with the same elements but are distinct lists, so a change made through o()
    * does not appear in S5(), and the reverse also holds.
    */
   private final List d = new ArrayList();
   private final List c = new ArrayList();
   private final int h;
   private final int i;
   private final int g;
   private final String b;


   static {
      k = Color.rgb(204, 204, 204);
      l = j;
   }

   public dq5(String title, List entries, Integer baseColor, Integer highlightColor, Integer strokeWidth, int offsetX, int offsetY, boolean flag) {
      this.b = title;
      int index = 0;

      for(int size = entries.size(); index < size; ++index) {
         // Every element must be a gq5, otherwise this cast throws ClassCastException before
         // construction finishes.
         gq5 entry = (gq5)entries.get(index);
         this.c.add(entry);
         this.d.add(entry);
      }

      int value;
      if (baseColor != null) {
         value = baseColor.intValue();
      } else {
         value = k;
      }

      this.e = value;
      if (highlightColor != null) {
         value = highlightColor.intValue();
      } else {
         value = l;
      }

      this.f = value;
      if (strokeWidth != null) {
         value = strokeWidth.intValue();
      } else {
         value = 12;
      }

      this.g = value;
      this.h = offsetX;
      this.i = offsetY;
   }

   /**
    * Accessor mapping: A() returns offsetY, z() returns offsetX, R5() the stroke value, k() the
    * highlight color, n() the base color, S5() list c and o() list d.
    */
   public final int A() {
      return this.i;
   }

   public final int R5() {
      return this.g;
   }

   public final List S5() {
      return this.c;
   }

   public final int k() {
      return this.f;
   }

   public final int n() {
      return this.e;
   }

   @Override
   public final List o() {
      return this.d;
   }

   @Override
   public final String p() {
      return this.b;
   }

   public final int z() {
      return this.h;
   }
}
