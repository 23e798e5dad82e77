/*
 * Merges contexts built from keyed elements, where yk elements need special handling, and finds an
 * iz3 in a chain of ol frames. d merges a scope's context with a new one through a, then adds
 * zq.a() when needed. f uses e to find the iz3 frame and passes it the context and state.
 */
package app.ads.internal;

public final class el {
    private static final boolean c(dl context) {
        return ((Boolean) context.h(Boolean.FALSE, el$c.d)).booleanValue();
    }

    private static final dl a(dl context, dl added, boolean copyUnmatched) {
        // When neither side holds a yk, plain w is enough and the fold below is skipped.
        boolean containsMarker = c(context);
        boolean containsMarker2 = c(added);
        if (!containsMarker && !containsMarker2) {
            return context.w(added);
        }
        // leftover starts as the whole added context, and matched keys are removed from it during
        // the fold, so each added element is used once.
        d43<dl> leftover = new d43<>();
        leftover.b = added;
        vs1 empty = vs1.b;
        // Merges each marked element with its counterpart in the added context
        final class _b extends df2<dl> implements f02<dl, dl.b, dl> {
            _b() {
                super(2);
            }

            @Override
            public final dl invoke(dl result, dl.b element) {
                if (!(element instanceof yk)) {
                    return result.w(element);
                }
                dl.b counterpart = leftover.b.a(element.getKey());
                if (counterpart == null) {
                    yk marked = (yk) element;
                    // A yk with no counterpart is replaced by its t() only when copyUnmatched is
                    // set; d passes true.
                    return result.w(copyUnmatched ? marked.t() : marked);
                }
                leftover.b = leftover.b.n(element.getKey());
                return result.w(((yk) element).M(counterpart));
            }
        }
        dl result = context.h(empty, new _b());
        if (containsMarker2) {
            // Any yk still left in leftover is replaced by its t(), through el$a, before it is
            // added.
            leftover.b = leftover.b.h(empty, el$a.d);
        }
        return result.w(leftover.b);
    }

    public static final String b(dl context) {
        return null;
    }

    public static final iz3<?> e(ol frame) {
        while (true) {
            // The walk stops at a wq frame or at the end of the chain. The starting frame is never
            // tested as iz3; only frames reached through d() are.
            if ((frame instanceof wq) || (frame = frame.d()) == null) {
                return null;
            }
            if (frame instanceof iz3) {
                return (iz3) frame;
            }
        }
    }

    public static final dl d(ll scope, dl context) {
        dl merge = a(scope.f(), context, true);
        // zq.a() is added only when the merge is not zq.a() itself and holds no rk.v1 element.
        return (merge == zq.a() || merge.a(rk.v1) != null) ? merge : merge.w(zq.a());
    }

    public static final iz3<?> f(ok<?> continuation, dl context, Object state) {
        if (!(continuation instanceof ol)) {
            return null;
        }
        // Without a kz3.b_3 element, nothing is searched and null is returned.
        if (context.a(kz3.b_3) == null) {
            return null;
        }
        iz3 coroutine = e((ol) continuation);
        if (coroutine != null) {
            coroutine.D0(context, state);
        }
        return coroutine;
    }
}
