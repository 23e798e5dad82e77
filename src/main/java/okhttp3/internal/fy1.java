/*
 * h8 subclass that sends every exception given to s to the errorHandler supplied at construction.
 * The unchecked cast stores a handler that accepts any supertype of Exception.
 */
package okhttp3.internal;

public class fy1 extends h8 {
    private final sz1<Exception, pz3> e;

    public fy1(h8.b initialMask, sz1<? super Exception, pz3> errorHandler) {
        super(initialMask);

        bc2.h(initialMask, "initialMaskData");
        bc2.h(errorHandler, "onError");

        this.e = (sz1<Exception, pz3>) errorHandler;
    }

    @Override
    public void s(Exception ex) {
        bc2.h(ex, "exception");
        e.invoke(ex);
    }
}
