/*
 * Function that pairs the stored string with each incoming DrawableImage to build a new
 * LabeledImage.
 */
package app.ads.internal;

public final class SessionMapper implements Function {

    public final String source;

    public SessionMapper(String ads) {
        this.source = ads;
    }

    @Override
    public final Object apply(Object value) {
        return new LabeledImage(this.source, (DrawableImage) value);
    }
}
