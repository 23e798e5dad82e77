/*
 * Function that casts its input to Exception, hands it to the stored vm8, and returns null; any
 * other input type throws ClassCastException.
 */
package okhttp3.internal;

public final class rm8 implements w99 {
    public final vm8 errorHandler;

    public rm8(vm8 errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final Object apply(Object result) {
        Exception e = (Exception) result;
        this.errorHandler.a(e);
        return null;
    }
}
