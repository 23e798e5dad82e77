/*
 * Mutable holder for a width, height and scale, all starting at zero; the MeasureArgs argument is
 * ignored.
 */
package app.ads.internal;

final class MeasureState {
   public int width;
   public int height;
   public float scale;

   private MeasureState() {
   }

   MeasureState(MeasureArgs marker) {
      this();
   }
}
