/*
 * Abstract code-and-name pair.
 */
package app.ads.internal;

public abstract class Encoding {
    public static EncodingBuilder createBuilder() {
        EncodingBuilderImpl encodingBuilderImpl = new EncodingBuilderImpl();
        // Every builder from createBuilder starts with its code preset to 8150.
        encodingBuilderImpl.setCode(8150);
        return encodingBuilderImpl;
    }

    public abstract int getCode();

    public abstract String getName();
}
