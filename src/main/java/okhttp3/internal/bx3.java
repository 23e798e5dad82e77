/*
 * Groups child transitions so they run as one unit. Most setup calls on the set are forwarded to
 * every child, and settings applied before a child is added are copied to it by p0 through the O
 * flags. Z() attaches a shared b listener to each child and counts the children in M; with L true
 * all children start at once, otherwise each child's end starts the next. The first child start
 * triggers the set's j0 once, guarded by N, and when M reaches zero the last child end calls r()
 * to end the set. q() adds the set's start delay to the children before they create their
 * animators.
 */
package okhttp3.internal;

import android.animation.TimeInterpolator;
import android.util.AndroidRuntimeException;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

public class bx3 extends sw3 {
    /**
     * Children in play order; q0 also sets each child's s to this set.
     */
    private ArrayList<sw3> K = new ArrayList();
    /**
     * true runs children together, false one after another; only x0 changes it.
     */
    private boolean L = true;
    /**
     * Set when the first child starts and cleared when the last one ends, so j0 fires once per
     * run.
     */
    boolean N = false;
    /**
     * Children still running; A0 resets it to the child count and b.c counts it down.
     */
    int M;
    // bits of settings applied to the set: 1 interpolator, 2 epicenter callback, 4 propagation, 8 path motion
    private int O = 0;

    /**
     * Each run gets a new shared listener and a fresh count, so the set ends only after every
     * child has reported its end.
     */
    private void A0() {
        bx3.b listener = new bx3.b(this);
        Iterator iterator = this.K.iterator();


        while(iterator.hasNext()) {
            ((sw3)iterator.next()).a((sw3.f)listener);
        }

        this.M = this.K.size();
    }

    /**
     * Adds the child without copying settings; p0 is the add that also copies them, and clone uses
     * this to reparent copied children.
     */
    private void q0(sw3 child) {
        this.K.add(child);
        child.s = this;
    }

    /**
     * Like X, W and c, this applies the call to the set and to every child.
     */
    @Override
    public void T(View view) {
        super.T(view);
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            this.K.get(i).T(view);
        }

    }

    @Override
    public void X(View view) {
        super.X(view);
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).X(view);
        }

    }

    @Override
    protected void Z() {
        // With no children there is nothing to wait for, so the set starts and ends at once.
        if (this.K.isEmpty()) {
            this.j0();
            this.r();
        } else {
            this.A0();
            if (!this.L) {

                // Each child except the last gets a one-shot listener that starts the next child
                // and then removes itself; for A, B, C, A's end starts B and B's end starts C.
                for(int i = 1; i < this.K.size(); ++i) {
                    final sw3 previous = (sw3)this.K.get(i - 1);
                    final sw3 next = (sw3)this.K.get(i);
                    previous.a(new xw3() {
                        @Override
                        public void c(sw3 transition) {
                            next.Z();
                            transition.V(this);
                        }
                    });
                }

                // Only the first child starts here; the rest start through the chain.
                sw3 first = (sw3)this.K.get(0);
                if (first != null) {
                    first.Z();
                }
            } else {
                // Together: every child starts right away.
                Iterator iterator = this.K.iterator();

                while(iterator.hasNext()) {
                    ((sw3)iterator.next()).Z();
                }
            }

        }
    }

    @Override
    void a0(final boolean canRemove) {
        super.a0(canRemove);
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).a0(canRemove);
        }

    }

    @Override
    public void c0(final sw3.e pathMotion) {
        super.c0(pathMotion);

        // Bit 8 lets p0 pass the same path motion to children added later.
        O |= 8;
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).c0(pathMotion);
        }

    }

    @Override
    public void e0(final dw2 propagation) {
        super.e0(propagation);
        // Bit 4 lets p0 pass the same propagation to children added later.
        O |= 4;
        if (this.K != null) {

            for (int i = 0; i < this.K.size(); ++i) {
                ((sw3)this.K.get(i)).e0(propagation);
            }
        }

    }

    @Override
    public void f0(final ax3 callback) {
        super.f0(callback);
        // Bit 2 lets p0 pass the same callback to children added later.
        O |= 2;
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).f0(callback);
        }
    }

    @Override
    public void h(ex3 values) {
        // A child captures values only when both the set and that child accept the view; every
        // child that captures is appended to values.c.
        if (this.K(values.b)) {
            Iterator iterator = this.K.iterator();

            while(iterator.hasNext()) {
                sw3 child = (sw3)iterator.next();
                if (child.K(values.b)) {
                    child.h(values);
                    values.c.add(child);
                }
            }
        }

    }

    @Override
    void j(ex3 values) {
        super.j(values);
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            this.K.get(i).j(values);
        }

    }

    @Override
    public void k(ex3 values) {
        // Same filtering as h, for the other capture pass.
        if (this.K(values.b)) {
            Iterator iterator = this.K.iterator();

            while(iterator.hasNext()) {
                sw3 child = (sw3)iterator.next();
                if (child.K(values.b)) {
                    child.k(values);
                    values.c.add(child);
                }
            }
        }

    }

    @Override
    String k0(String indent) {
        String result = super.k0(indent);

        // Each child's text goes on its own line, indented two spaces deeper than the set's, so
        // nested sets add two more spaces per level.
        for(int i = 0; i < this.K.size(); ++i) {
            StringBuilder builder = new StringBuilder();
            builder.append(result);
            builder.append("\n");
            String childText = ((sw3)this.K.get(i)).k0(indent + "  ");
            builder.append(childText);
            result = builder.toString();
        }

        return result;
    }

    @Override
    public bx3 a(sw3.f listener) {
        return (bx3)super.a(listener);
    }

    @Override
    public bx3 b(int id) {


        // Targets are added to the children first, then to the set itself.
        for(int i = 0; i < this.K.size(); ++i) {
            ((sw3)this.K.get(i)).b(id);
        }

        return (bx3)super.b(id);
    }

    @Override
    public bx3 c(View view) {

        for(int i = 0; i < this.K.size(); ++i) {
            ((sw3)this.K.get(i)).c(view);
        }

        return (bx3)super.c(view);
    }

    @Override
    public sw3 clone() {
        // The copy gets a new list filled with a clone of each child, each reparented to the copy
        // through q0.
        bx3 copy = (bx3)super.clone();
        copy.K = new ArrayList();
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            copy.q0(((sw3)this.K.get(i)).clone());
        }

        return copy;
    }

    /**
     * Copies the set's duration when d is non-negative, plus each setting whose O bit is on; with
     * O = 5 the child gets the interpolator and propagation but not the callback or path motion.
     */
    public bx3 p0(sw3 child) {
        this.q0(child);
        if (this.d >= 0L) {
            child.b0(this.d);
        }

        if ((this.O & 1) != 0) {
            child.d0(this.v());
        }

        if ((this.O & 2) != 0) {
            // the child is given the set's callback
            child.f0(this.z());
        }

        if ((this.O & 4) != 0) {
            child.e0(this.y());
        }

        if ((this.O & 8) != 0) {
            child.c0(this.u());
        }

        return this;
    }

    @Override
    protected void q(
     ViewGroup root,
    fx3 startValues,
    fx3 endValues,
     ArrayList<ex3> startList,
     ArrayList<ex3> endList) {
        long startDelay = this.C();
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            sw3 child = (sw3)this.K.get(i);
            // The set's delay goes to every child when they run together, but only to the first in
            // sequence, since later ones wait for the previous end; set delay 100 with child delay
            // 50 gives 150, and with child delay 0 gives 100.
            if (startDelay > 0L && (this.L || i == 0)) {
                long childDelay = child.C();
                if (childDelay > 0L) {
                    child.h0(childDelay + startDelay);
                } else {
                    child.h0(startDelay);
                }
            }

            child.q(root, startValues, endValues, startList, endList);
        }

    }

    /**
     * Returns null rather than throwing for an index outside 0 to size minus 1.
     */
    public sw3 r0(int index) {
        return (sw3)(index >= 0 && index < this.K.size() ? (sw3)this.K.get(index) : null);
    }

    @Override
    void s(ViewGroup root) {
        super.s(root);
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).s(root);
        }
    }

    public int s0() {
        return this.K.size();
    }

    @Override
    public bx3 V(sw3.f listener) {
        return (bx3)super.V(listener);
    }

    @Override
    public bx3 W(View view) {
        int l = this.K.size();

        for (int i = 0; i < l; i++) {
            ((sw3)this.K.get(i)).W(view);
        }
        return (bx3)super.W(view);

    }

    @Override
    public bx3 b0(long duration) {
        // Children receive the duration only when the stored d is non-negative after the super
        // call.
        super.b0(duration);
        if (this.d >= 0L && this.K != null) {
            int l = this.K.size();

            for (int i = 0; i < l; i++) {
                ((sw3)this.K.get(i)).b0(duration);
            }
        }
        return this;

    }

    @Override
    public bx3 d0(final TimeInterpolator interpolator) {
        // Bit 1 lets p0 pass the same interpolator to children added later.
        this.O |= 1;
        if (this.K != null) {
            int l = this.K.size();
            for (int i = 0; i < l; i++) {
                ((sw3)this.K.get(i)).d0(interpolator);
            }
        }
        return (bx3)super.d0(interpolator);

    }

    /**
     * 0 makes children run together and 1 one after another; any other value throws
     * AndroidRuntimeException naming that value.
     */
    public bx3 x0(int ordering) {


        switch(ordering) {
            case 0:
                this.L = true;
                return this;
            case 1:
                this.L = false;
                return this;
            default:
                StringBuilder message = new StringBuilder();
                message.append("Invalid parameter for TransitionSet ordering: ");
                message.append(ordering);
                throw new AndroidRuntimeException(message.toString());
        }
    }

    @Override
    bx3 g0(ViewGroup root) {
        super.g0(root);

        for(int i = 0; i < this.K.size(); ++i) {
            ((sw3)this.K.get(i)).g0(root);
        }
        return this;
    }

    @Override
    public bx3 h0(long delay) {
        return (bx3)super.h0(delay);
    }

    /**
     * Listener shared by all children of one run, registered by A0.
     */
    static class b extends xw3 {
        bx3 a;

        b(bx3 set) {
            this.a = set;
        }

        /**
         * Counts M down on each child end; at zero it clears N and ends the set, then detaches
         * from that child so the next run's new listener is the only one counting it.
         */
        @Override
        public void c(sw3 transition) {
            bx3 set = this.a;
            --set.M;
            if (this.a.M == 0) {
                this.a.N = false;
                this.a.r();
            }

            transition.V(this);
        }

        /**
         * Only the first child start of a run triggers the set's j0, because N stays true until
         * the set ends.
         */
        @Override
        public void e(sw3 transition) {
            if (!this.a.N) {
                this.a.j0();
                this.a.N = true;
            }

        }

    }


}
