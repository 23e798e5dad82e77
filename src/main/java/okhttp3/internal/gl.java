/*
 * Callback contract whose B receives a dl source and a Throwable; the private-constructor
 * singleton a, a dl.c<gl>, is published as w1.
 */
package okhttp3.internal;

import java.lang.reflect.InvocationTargetException;

public interface gl extends dl.b {
    gl.a w1 = gl.a.b;

    void B(dl source, Throwable throwable) throws IllegalAccessException, InvocationTargetException;

    final class a implements dl.c<gl> {
        static final gl.a b = new gl.a();

        private a() {
        }
    }
}
