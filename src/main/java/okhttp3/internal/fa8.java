/*
 * A pv6 built over the view with null as its second argument. d ignores its set and returns an f47
 * over an empty set.
 */
package okhttp3.internal;

import android.view.View;

import java.util.Collections;
import java.util.Set;

final class fa8 extends pv6 {
    fa8(ha8 owner, View view, bj6 webView, mx6 options, lu8 listener) {
        super(view, null, options, listener);
    }

    @Override
    public final f47 d(Set set) {
        return new f47(Collections.emptySet());
    }
}
