/*
 * Walks a view tree depth first. For each view it calls the one do1 method that matches the view's
 * type. The instanceof chain is tested top to bottom, so a view matching several listed types gets
 * only the first match. For eight types (sp1 down to wr3), the children are visited after the
 * callback. The next eight (j21 down to ym1) are treated as leaves even if they hold children. Any
 * other view goes to v.a and is descended into only when it is a ViewGroup.
 */
package okhttp3.internal;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;

public final class eo1 {
    // Dispatches each view to the matching visitor callback; container types are descended into recursively.
    public static final void a(do1 v, View view) {
        // Both arguments go through bc2.h with their parameter names before any dispatch happens.
        bc2.h(v, "<this>");
        bc2.h(view, "view");
        if (view instanceof sp1) {
            v.p((sp1)view);
            // The callback runs before the loop, so a parent is always reported before its
            // children. The cast requires an sp1 view to be a ViewGroup.
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                // Recursion depth equals tree depth, so a very deep hierarchy deepens the call
                // stack to match.
                eo1.a(v, child);
            }
        }
        else if(view instanceof fb0) {
            v.b(((fb0)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof sg0) {
            v.d(((sg0)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof ds0) {
            v.g(((ds0)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof su0) {
            v.i(((su0)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof zw0) {
            v.j(((zw0)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof v61) {
            v.n(((v61)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof wr3) {
            v.q(((wr3)view));
            for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = iterator.next();
                eo1.a(v, child);
            }
        }
        else if(view instanceof j21) {
            // From here down to ym1 only the callback runs, and no children of these views are
            // walked.
            v.l(((j21)view));
        }
        else if(view instanceof tf0) {
            v.c(((tf0)view));
        }
        else if(view instanceof yk0) {
            v.e(((yk0)view));
        }
        else if(view instanceof sr0) {
            v.f(((sr0)view));
        }
        else if(view instanceof ot0) {
            v.h(((ot0)view));
        }
        else if(view instanceof t51) {
            v.m(((t51)view));
        }
        else if(view instanceof k01) {
            v.k(((k01)view));
        }
        else if(view instanceof ym1) {
            v.o(((ym1)view));
        }
        else {
            // This is the fallback for unlisted views. For example, a plain
            // android.widget.FrameLayout reaches v.a, and then a j21 child inside it reaches v.l.
            v.a(view);
            if(view instanceof ViewGroup) {
                for (Iterator<View> iterator = j54.b((ViewGroup) view).iterator(); iterator.hasNext();) {
                    View child = iterator.next();
                    eo1.a(v, child);
                }
            }
        }
    }
}
