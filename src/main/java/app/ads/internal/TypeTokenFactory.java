/*
 * Builds a ComponentSpec from a fresh anonymous ComponentMarker instance and
 * ComponentMarker.class.
 */
package app.ads.internal;

public class TypeTokenFactory {
    public static ComponentSpec<?> createTypeToken() {
        return ComponentSpec.of(new ComponentMarker() {
        }, ComponentMarker.class);
    }
}
