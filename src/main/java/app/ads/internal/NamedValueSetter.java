/*
 * Event that carries a name and a value string.
 */
package app.ads.internal;

public final class NamedValueSetter implements ListenerEvent {
    public final String name;
    public final String value;

    public NamedValueSetter(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final void accept(Object obj) {
        ((KeyValueListener) obj).onKeyValue(this.name, this.value);
    }
}
