/*
 * Tracks nested scroll axes in two slots, b for type 1 and a for every other type, and reports
 * their union through a().
 */
package okhttp3.internal;

import android.view.View;
import android.view.ViewGroup;

public class xo2 {
    private int a;
    private int b;

 public xo2(ViewGroup viewGroup){
 }

 public int a(){
    // With the vertical axis (2) stored in slot a and the horizontal axis (1) in slot b, this
    // returns 3.
    return  this.a | this.b;
     }


    public void b(View child, View target,
                                  int nestedScrollAxes) {
        // Passes type 0, so it always writes slot a.
        c(child, target, nestedScrollAxes, 0);
    }
    // type 1 is the non-touch input type
    public void c(View child, View target,
                                    int axes, int type) {

        if (type == 1) {
            this.b = axes;

        } else {
            this.a = axes;
        }
    }


    /**
     * Clears only the slot for the given type, so the other slot's axes stay in the combined
     * value.
     */
    public void d(View child, int type) {
        if (type == 1) {
            b = View.SCROLL_AXIS_NONE;
        } else {
            a = View.SCROLL_AXIS_NONE;
        }
    }


}
