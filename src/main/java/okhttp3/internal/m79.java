/*
 * Builds a z79 from a name and a value. Each setter returns this for chaining, and fields left
 * unset reach the o79 constructor as null.
 */
package okhttp3.internal;

final class m79 extends y79 {
    private String name;
    private String value;

    @Override
    public y79 setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public y79 setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public z79 build() {
        return new o79(this.name, this.value, null);
    }
}
