/*
 * Pairs an he7 source with an optional bj6 and builds pb7 wrappers that join a listener to an
 * executor. Every builder except d uses the fixed executor pd6.f.
 */
package okhttp3.internal;

import android.view.View;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class zc7 {
    private final he7 a;
    private final bj6 b;

    public zc7(he7 source, bj6 view) {
        this.a = source;
        this.b = view;
    }

    public static final pb7 h(u09 listener) {
        return new pb7(listener, pd6.f);
    }

    public static final pb7 i(me7 listener) {
        return new pb7(listener, pd6.f);
    }

    public final View a() {
        bj6 view = this.b;
        // With no bj6, null is returned; b behaves identically with the test reversed.
        if (view == null) {
            return null;
        }
        return view.P();
    }

    public final View b() {
        bj6 view = this.b;
        if (view != null) {
            return view.P();
        }
        return null;
    }

    public final bj6 c() {
        return this.b;
    }

    /**
     * Only here does the caller choose the executor, and the stored bj6 is wrapped in a yc7.
     */
    public final pb7 d(Executor executor) {
        return new pb7(new yc7(this.b), executor);
    }

    public final he7 e() {
        return this.a;
    }

    public Set f(k17 listener) {
        vi9 executor = pd6.f;
        // The set holds exactly one pb7 and cannot be modified, so callers must copy it before
        // adding to it.
        return Collections.singleton(new pb7(listener, executor));
    }

    public Set g(k17 listener) {
        vi9 executor = pd6.f;
        return Collections.singleton(new pb7(listener, executor));
    }
}
