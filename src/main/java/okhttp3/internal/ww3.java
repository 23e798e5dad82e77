/*
 * Attaches a listener to a sw3 that forwards each of five sw3.f callbacks to an optional function;
 * a callback whose function is null does nothing. b() applies default-argument mask bits and then
 * calls a().
 */
package okhttp3.internal;

public final class ww3 {
    public static final sw3 a(sw3 receiver, sz1<? super sw3, pz3> onStart, sz1<? super sw3, pz3> onEnd, sz1<? super sw3, pz3> onCancel, sz1<? super sw3, pz3> onPause, sz1<? super sw3, pz3> onResume) {
        bc2.i(receiver, "$receiver");
        // The listener's c, b, d, a and e methods call onStart, onEnd, onCancel, onPause and
        // onResume in turn. Each first passes the transition to bc2.i, then invokes its function
        // only if that function is non-null. The method returns whatever receiver.a gives back.
        return receiver.a(new sw3.f() {
            @Override
            public void c(sw3 transition) {
                bc2.i(transition, "transition");
                if(onStart != null) {
                    onStart.invoke(transition);
                }
            }

            @Override
            public void b(sw3 transition) {
                bc2.i(transition, "transition");
                if(onEnd != null) {
                    onEnd.invoke(transition);
                }
            }

            @Override
            public void d(sw3 transition) {
                bc2.i(transition, "transition");
                if(onCancel != null) {
                    onCancel.invoke(transition);
                }
            }

            @Override
            public void a(sw3 transition) {
                bc2.i(transition, "transition");
                if(onPause != null) {
                    onPause.invoke(transition);
                }
            }

            @Override
            public void e(sw3 transition) {
                bc2.i(transition, "transition");
                if(onResume != null) {
                    onResume.invoke(transition);
                }
            }
        });
    }

    public static sw3 b(sw3 receiver, sz1 onStart, sz1 onEnd, sz1 onCancel, sz1 onPause, sz1 onResume, int mask, Object marker) {
        // Each mask bit nulls one function: 1 onStart, 2 onEnd, 4 onCancel, 8 onPause and 16
        // onResume. For example, mask 6 drops onEnd and onCancel and keeps the other three as
        // passed.
        if((mask & 1) != 0) {
            onStart = null;
        }

        if((mask & 2) != 0) {
            onEnd = null;
        }

        if((mask & 4) != 0) {
            onCancel = null;
        }

        if((mask & 8) != 0) {
            onPause = null;
        }

        if((mask & 16) != 0) {
            onResume = null;
        }

        return ww3.a(receiver, onStart, onEnd, onCancel, onPause, onResume);
    }
}
