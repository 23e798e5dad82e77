/*
 * Keeps three parallel lists holding a label and two numeric keys for each entry. Every insert
 * puts the new entry where the lists stay ordered ascending by the first key, then by the second.
 * The static accessors expose the raw lists, and b wraps the instance in an mr5.
 */
package okhttp3.internal;

import java.util.ArrayList;
import java.util.List;

public final class ip5 {
    private final List a = new ArrayList<>();
    private final List b = new ArrayList<>();
    private final List c = new ArrayList<>();

    static List c(ip5 sortedEntryList) {
        return sortedEntryList.b;
    }

    static List d(ip5 sortedEntryList) {
        return sortedEntryList.c;
    }

    static List e(ip5 sortedEntryList) {
        return sortedEntryList.a;
    }

    public final ip5 a(String str, double d, double d2) {
        int i = 0;
        while (i < this.a.size()) {
            double doubleValue = ((Double) this.c.get(i)).doubleValue();
            double doubleValue2 = ((Double) this.b.get(i)).doubleValue();
            // Scans for the first entry with a larger first key, or an equal first key and a
            // larger second key. Equal pairs therefore go after existing ones: inserting (1, 2)
            // into [(1, 2), (3, 0)] lands at index 1.
            if (d < doubleValue || (doubleValue == d && d2 < doubleValue2)) {
                break;
            }
            i++;
        }
        this.a.add(i, str);
        this.c.add(i, Double.valueOf(d));
        this.b.add(i, Double.valueOf(d2));
        return this;
    }

    public final mr5 b() {
        return new mr5(this, null);
    }
}
