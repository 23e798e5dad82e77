/*
 * Adapts mx0.g to the j14 shape by casting the argument to Double and returning mx0.g's result.
 */
package okhttp3.internal;

public final class fx0 implements j14 {
    @Override
    public final boolean a(Object obj) {
        return mx0.g((Double) obj);
    }
}
