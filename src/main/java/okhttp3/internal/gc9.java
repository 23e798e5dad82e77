/*
 * Element accessor over an nc9 that returns entry index of its e array.
 */
package okhttp3.internal;

final class gc9 extends jc9 {
    final nc9 f;

    gc9(nc9 map) {
        super(map, null);
        f = map;
    }

    @Override
    final Object a(int index) {
        Object[] elements = f.e;
        return elements[index];
    }
}
