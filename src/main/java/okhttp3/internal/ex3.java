package okhttp3.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the values recorded for one view: a map of named values, the view itself and a list of sw3
 * entries. Two instances are equal when they refer to the very same view object and their maps are
 * equal, and hashCode mixes the view's hash with the map's hash to match that.
 */
public class ex3 {
    public final Map<String, Object> a = new HashMap();
    public View b;
    final ArrayList<sw3> c = new ArrayList<>();

    @Deprecated
    public ex3() {
    }

    public ex3(View view) {
        this.b = view;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof ex3) {
            ex3 other = (ex3) obj;
            // Views are compared by reference, so two distinct views with equal contents never
            // make the instances equal.
            if (this.b == other.b && this.a.equals(other.a)) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the view's hash, so it throws NullPointerException when b is null, as after the
        // no-argument constructor.
        return (this.b.hashCode() * 31) + this.a.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        String str = ("TransitionValues@" + Integer.toHexString(hashCode()) + ":\n") + "    view = " + this.b + "\n";
        String result = str + "    values:";
        // Iterates in HashMap order, so the order of the listed keys is not stable between runs.
        for (String key : this.a.keySet()) {
            result = result + "    " + key + ": " + this.a.get(key) + "\n";
        }
        return result;
    }
}
