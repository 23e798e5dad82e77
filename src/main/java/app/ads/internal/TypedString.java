/*
 * Reads all remaining bytes of a ParsableByteArray as one string in Charsets.DEFAULT and reports a
 * fixed type id.
 */
package app.ads.internal;

final class TypedString implements TypeIdProvider {
    public final String value;

    private TypedString(String value) {
        this.value = value;
    }

    public static TypedString create(ParsableByteArray data) {
        String value = data.readString(data.bytesLeft(), Charsets.DEFAULT);
        return new TypedString(value);
    }

    @Override
    public final int getTypeId() {
        // The same constant is returned for every instance, whatever its string.
        return 1852994675;
    }
}
