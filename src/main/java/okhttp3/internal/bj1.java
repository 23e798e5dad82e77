/*
 * Iterating creates a fresh b iterator that keeps a stack of frames, one for each node being
 * expanded. Each frame hands back its own node first and then its children one at a time. A child
 * returned by a frame gets its own frame pushed, so its subtree is walked before the next sibling,
 * and an exhausted frame is popped. The filter and exit callback reach only the nodes that mj1.g
 * sends to an a frame; c frames yield their node once and do nothing else.
 */
package okhttp3.internal;

import java.util.Iterator;
import java.util.List;

/** Depth-first walk over a tree of nodes, with an optional filter, exit callback and depth limit. */
public final class bj1 implements ma3<fr> {
    private final fr a;
    private final sz1<fr, Boolean> b;
    private final sz1<fr, pz3> c;
    /**
     * Maximum number of frames open on the stack; e and f copy it unchanged into the walkers they
     * create.
     */
    private final int d;

    public bj1(fr root) {
        this(root, null, null, 0, 8, null);
    }

    private bj1(fr root, sz1<? super fr, Boolean> filter, sz1<? super fr, pz3> onLeave, int maxDepth) {
        a = root;
        b = (sz1<fr, Boolean>) filter;
        c = (sz1<fr, pz3>) onLeave;
        d = maxDepth;
    }

    bj1(fr root, sz1 filter, sz1 onLeave, int maxDepth, int defaultsMask, yn marker) {
        // Bit 8 of defaultsMask replaces maxDepth with Integer.MAX_VALUE. The public constructor
        // passes 0 with mask 8, so (8 & 8) != 0 and depth is unbounded.
        this(root, filter, onLeave, (defaultsMask & 8) != 0 ? Integer.MAX_VALUE : maxDepth);
    }

    public static final int b(bj1 walker) {
        return walker.d;
    }

    public static final sz1 c(bj1 walker) {
        return walker.b;
    }

    public static final sz1 d(bj1 walker) {
        return walker.c;
    }

    /**
     * Returns a new walker with this filter and the current callback and limit; this instance
     * stays as it is, since all its fields are final.
     */
    public final bj1 e(sz1<? super fr, Boolean> predicate) {
        return new bj1(a, predicate, c, d);
    }

    /**
     * Same copy pattern as e, replacing only the exit callback.
     */
    public final bj1 f(sz1<? super fr, pz3> function) {
        return new bj1(a, b, function, d);
    }

    @Override
    public Iterator<fr> iterator() {
        return new b(a);
    }

    private final class b extends l<fr> {
        private final fr d;
        private final t5<d> e;

        public b(fr root) {
            super();
            d = root;
            t5<d> stack = new t5<>();
            // The root frame is pushed at creation, so the first result is the root itself unless
            // the filter rejects it.
            stack.addLast(f(root));
            e = stack;
        }

        private final fr e() {
            d node = e.m();
            if (node == null) {
                return null;
            }
            fr next = node.b();
            // A null from the frame means it is exhausted or its node was filtered out. Popping it
            // and recursing resumes the parent frame at its next child, and an empty stack ends
            // the walk.
            if (next == null) {
                e.removeLast();
                next = e();
            } else if (!bc2.c(next, node.a()) && !mj1.h(next) && e.size() < bj1.b(bj1.this)) {
                // Descend into the child's own subtree.
                e.addLast(f(next));
                // A new frame's first result is normally its own node, which the recursive call
                // returns. The size check caps expansion: with a limit of 2, the root and one
                // child frame can be open. A grandchild is then returned without a frame of its
                // own, so its children, the filter and the exit callback never apply to it.
                next = e();
            }
            return next;
        }

        private final d f(fr node) {
            // Only a frames receive the walker's filter and exit callback; c frames ignore both.
            return mj1.g(node) ? new bj1.a(node, bj1.c(bj1.this), bj1.d(bj1.this)) : new c(node);
        }

        @Override
        protected void a() {
            fr next = e();
            if (next != null) {
                c(next);
            } else {
                b();
            }
        }
    }

    private interface d {
        fr a();

        fr b();
    }

    /** Node without children: yields itself once. */
    private static final class c implements d {
        private boolean b;
        private final fr a;

        public c(fr div) {
            a = div;
        }

        @Override
        public fr a() {
            return a;
        }

        @Override
        public fr b() {
            if (b) {
                return null;
            }
            // The flag is set before returning, so a leaf is yielded exactly once.
            b = true;
            return a();
        }
    }

    /** Node with children: yields itself first, then each child, then runs the exit callback. */
    private static final class a implements d {
        private boolean d;
        private List<? extends fr> e;
        private int f;
        private final fr a;
        private final sz1<fr, Boolean> b;
        private final sz1<fr, pz3> c;

        public a(fr div, sz1<? super fr, Boolean> filter, sz1<? super fr, pz3> onLeave) {
            a = div;
            b = (sz1<fr, Boolean>) filter;
            c = (sz1<fr, pz3>) onLeave;
        }

        @Override
        public fr a() {
            return a;
        }

        @Override
        public fr b() {
            fr next = null;
            if (!d) {
                sz1<fr, Boolean> filter = b;
                // A rejected node returns null while d stays false, so the caller pops this frame:
                // the node, its whole subtree and the exit callback are all skipped.
                if (filter != null && !filter.invoke(a()).booleanValue()) {
                    return null;
                }
                d = true;
                return a();
            }
            List children = this.e;
            if (children == null) {
                // Children are fetched from cj1.a only after the node itself has been yielded, and
                // only once per frame.
                children = cj1.a(a());
                this.e = children;
            }
            if (f < children.size()) {
                next = (fr) children.get(f++);
            } else {
                // The callback runs when the child list is used up. The null returned with it
                // makes the caller pop the frame, so it runs once per expanded node.
                sz1<fr, pz3> onLeave = c;
                if (onLeave != null) {
                    onLeave.invoke(a());
                }
            }
            return next;
        }
    }
}
