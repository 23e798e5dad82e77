/*
 * Helpers for RecyclerViews with a LinearLayoutManager. b() returns the layout manager's y0()
 * count, or 0 when no manager is set. a() picks a position for a PREVIOUS or NEXT mq direction: it
 * asks d() first and, if d() gives -1, falls back to h(). When the layout manager is not a
 * LinearLayoutManager, a() returns -1. The lookups use only the manager's position methods, chosen
 * by direction and by whether the list can still scroll forward.
 */
package app.ads.internal;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class go1 {
    /**
     * True only when M2() is 0 and the view can scroll horizontally forward, or M2() is 1 and it
     * can scroll vertically forward. Any other M2() value, or a non-linear manager, gives false.
     */
    private static final <T extends RecyclerView> boolean c(T view) {
        Integer num;
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            num = Integer.valueOf(((LinearLayoutManager) layoutManager).M2());
        } else {
            num = null;
        }
        if (num != null && num.intValue() == 0) {
            return view.canScrollHorizontally(1);
        }
        return num != null && num.intValue() == 1 && view.canScrollVertically(1);
    }

    public static final int b(RecyclerView recyclerView) {
        return f(recyclerView);
    }

    private static final <T extends RecyclerView> int d(T view, mq direction) {
        int position;
        LinearLayoutManager linearLayoutManager = g(view);
        if (linearLayoutManager == null) {
            // -1 means no position, and e() tests for that value.
            return -1;
        }
        switch (direction) {
            case PREVIOUS:
                position = linearLayoutManager.u2();
                break;
            case NEXT:
                // For NEXT, u2() is used while the list can still scroll forward, and z2() once it
                // cannot.
                if (c(view)) {
                    position = linearLayoutManager.u2();
                } else {
                    position = linearLayoutManager.z2();
                }
                break;
            default:
                throw new rp2();
        }
        return position;
    }

    private static final <T extends RecyclerView> int e(T view, mq direction) {
        int i;
        // Example: if d() gives 5, 5 is returned. If d() gives -1, the result comes from h(),
        // which may itself be -1.
        Integer position = d(view, direction);
        if (position.intValue() != -1) {
            i = 1;
        } else {
            i = 0;
        }
        // A -1 from d() becomes null here, so only a real position returns early.
        if (i == 0) {
            position = null;
        }
        if (position != null) {
            return position.intValue();
        }
        LinearLayoutManager linearLayoutManager = g(view);
        if (linearLayoutManager != null) {
            return h(linearLayoutManager, direction);
        }
        return -1;
    }

    private static final int f(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            // A missing layout manager counts as 0 rather than raising an error.
            return 0;
        }
        return layoutManager.y0();
    }

    private static final <T extends RecyclerView> LinearLayoutManager g(T view) {
        RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return (LinearLayoutManager) layoutManager;
        }
        return null;
    }

    /**
     * Fallback lookup: B2() for PREVIOUS and y2() for NEXT.
     */
    private static final int h(LinearLayoutManager linearLayoutManager, mq direction) {
        int position;
        switch (direction) {
            case PREVIOUS:
                position = linearLayoutManager.B2();
                break;
            case NEXT:
                position = linearLayoutManager.y2();
                break;
            default:
                throw new rp2();
        }
        return position;
    }

    public static final int a(RecyclerView recyclerView, mq direction) {
        return e(recyclerView, direction);
    }
}
