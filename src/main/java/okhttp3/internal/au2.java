/*
 * Layout helpers: a() fixes the edges of a widget that matches its parent to the container's
 * bounds, direction by direction, and b() tests whether every bit of a flag is set.
 */
package okhttp3.internal;

public class au2 {
  static boolean[] a = new boolean[3];

  /**
   * Pins a MATCH_PARENT dimension of {@code widget} to the edges of {@code container}, unless the
   * container wraps its content in that direction.
   */
  static void a(
      pj container, pg2 measurer, oj widget) {
    // Both markers are reset to -1 and become 2 only for the directions that get pinned.
    widget.n = -1;
    widget.o = -1;

    if (container.S[0] != oj.b.WRAP_CONTENT
        && widget.S[0] == oj.b.MATCH_PARENT) {
      int left = widget.H.g;
      // The right edge is container.R() less widget.J.g; for example, 300 and 10 give 290.
      int right = container.R() - widget.J.g;
      widget.H.i = measurer.q(widget.H);
      widget.J.i = measurer.q(widget.J);
      measurer.f(widget.H.i, left);
      measurer.f(widget.J.i, right);
      widget.n = 2;
      widget.y0(left, right);
    }

    if (container.S[1] != oj.b.WRAP_CONTENT
        && widget.S[1] == oj.b.MATCH_PARENT) {
      int top = widget.I.g;
      int bottom = container.v() - widget.K.g;
      widget.I.i = measurer.q(widget.I);
      widget.K.i = measurer.q(widget.K);
      measurer.f(widget.I.i, top);
      measurer.f(widget.K.i, bottom);
      // The third vertical anchor L is pinned at top + e0 only when e0 is positive or Q() returns
      // 8.
      if (widget.e0 > 0 || widget.Q() == 8) {
        widget.L.i = measurer.q(widget.L);
        measurer.f(widget.L.i, top + widget.e0);
      }
      widget.o = 2;
      widget.P0(top, bottom);
    }
  }

  public static final boolean b(int $this$hasFlag, int flag) {
    // b(6, 2) is true, but b(6, 3) is false because bit 1 is missing from 6.
    return ($this$hasFlag & flag) == flag;
  }
}
