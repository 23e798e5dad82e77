/*
 * Contract for a layout backed by a RecyclerView: measuring and placing children, looking up a
 * view by position, operations that take a k93 recycler, and access to the view and related state.
 * The nested singleton a, exposed as z1, turns jv and kv values into ec0.i alignments, and turns
 * two sizes plus an alignment into an offset. Its public static methods take the instance
 * explicitly and forward to its private methods.
 */
package okhttp3.internal;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Set;

public interface ic0
{
    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * helper instance.
     */
    a z1 = a.a_5;

    int c();
    int k();
    int s();
    int w();
    void e(int index, k93 recycler);
    void f(int index, int offset, k93 recycler);
    void x(int index, k93 recycler, int flags);
    void u(View view, boolean selected);
    void h(View view, int childWidthSpec, int childHeightSpec, int widthUsed, int heightUsed);
    void b(View child, int left, int top, int right, int bottom, boolean usePadding);

    int j(View child);
    View z(int position);
    RecyclerView getView();
    ec0 a();
    Set<View> l();
    xr i();
    List<fr> q();

    final class a
    {
        static final a a_5 = new a();

        private a() {
        }

        public static final ec0.i a(ic0.a resolver, jv value) {
            return resolver.d(value);
        }

        public static final ec0.i b(ic0.a resolver, kv value) {
            return resolver.e(value);
        }

        public static final int c(ic0.a resolver, int sizeA, int sizeB, ec0.i alignment) {
            return resolver.f(sizeA, sizeB, alignment);
        }

        /**
         * Ordinals 0 and 3 map to START, 1 to CENTER, and 2 and 4 to END; any other ordinal throws
         * rp2.
         */
        private final ec0.i d(jv value) {
            ec0.i alignment;
            switch(value.ordinal()) {
                case 0:
                case 3:
                    alignment = ec0.i.START;
                    return alignment;
                case 1:
                    alignment = ec0.i.CENTER;
                    return alignment;
                case 2:
                case 4:
                    alignment = ec0.i.END;
                    return alignment;
                default:
                    throw new rp2();
            }
        }

        /**
         * Like d, except there is no ordinal 4 case, so ordinal 4 or higher throws rp2.
         */
        private final ec0.i e(kv value) {
            ec0.i alignment;
            switch(value.ordinal()) {
                case 0:
                case 3:
                    alignment = ec0.i.START;
                    return alignment;
                case 1:
                    alignment = ec0.i.CENTER;
                    return alignment;
                case 2:
                    alignment = ec0.i.END;
                    return alignment;
                default:
                    throw new rp2();
            }
        }

        // Offset of an item of sizeB inside a space of sizeA for the given alignment.
        private final int f(int sizeA, int sizeB, ec0.i alignment) {
            // For sizeA 100 and sizeB 30 the space is 70, so START gives 0, CENTER 35 and END 70.
            // If sizeB exceeds sizeA the offset is negative, and CENTER truncates toward zero, so
            // a space of 71 gives 35.
            int space = sizeA - sizeB;
            switch(alignment) {
                case START:
                    return 0;
                case CENTER:
                    return space / 2;
                case END:
                    return space;
                default:
                    throw new rp2();
            }
        }
    }
}
