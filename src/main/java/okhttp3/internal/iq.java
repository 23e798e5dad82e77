package okhttp3.internal;

import java.util.Iterator;

/**
 * Dimension node whose axis is horizontal when the context holder is a c72 and vertical otherwise.
 * Resolving with d stores the value once and notifies each dependent in k.
 */
class iq extends lp {
    public int m;

    public iq(c84 contextHolder) {
        super(contextHolder);
        if (contextHolder instanceof c72) {
            this.e = lp.a.HORIZONTAL_DIMENSION;
        } else {
            this.e = lp.a.VERTICAL_DIMENSION;
        }
    }

    @Override
    public void d(int value) {
        // Only the first call stores the value and notifies; later calls return without changing
        // g.
        if (this.j) {
            return;
        }
        this.j = true;
        this.g = value;
        Iterator it = this.k.iterator();
        while (it.hasNext()) {
            fp dependent = (fp) it.next();
            dependent.a(dependent);
        }
    }
}
