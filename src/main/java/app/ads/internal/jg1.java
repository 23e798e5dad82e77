/*
 * Tests a value as a j14 by casting it to String and passing it to kg1.D.
 */
package app.ads.internal;

public final class jg1 implements j14 {
    /** @noinspection PointlessBooleanExpression*/
    @Override
    public final boolean a(Object s) {
        return kg1.D((String) s) == true;
    }
}
