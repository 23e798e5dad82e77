/*
 * Operations on an object that takes a Surface with a b19 observer, a list, a kv4 listener, a g85
 * output and a long position.
 */
package okhttp3.internal;

import android.view.Surface;

import java.util.List;

public interface jw4 {

    void d(Surface surface, b19 videoFormatObserver);

    void a(List list);

    void c(kv4 listener);

    void e(g85 output);

    iw4 u();

    void b(long pos);

    void n();

    void z();

    boolean m();

}
