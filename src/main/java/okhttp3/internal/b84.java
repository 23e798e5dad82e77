/*
 * Collects widgets into a numbered group with an orientation, can merge one group into another,
 * and measures the span a group covers. Callers add widgets with addItem and may merge with
 * applyTo. They then call linkChain over the full list of groups, which re-applies an anchored
 * group to its target and drops empty groups. measure runs measureChain, which drives the passed
 * measurer over the widgets, stores one snapshot per widget in measures and returns the difference
 * between two values read from the first widget's I() result.
 */
package okhttp3.internal;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class b84 {
    ArrayList<oj> items = new ArrayList<>();
    int orientation;
    boolean enabled = false;
    /**
     * -1 means not merged; applyTo sets it to the target group's id, and linkChain only acts when
     * it differs from -1.
     */
    private int anchorId = -1;
    /**
     * Shared by all instances: each construction takes the current value and increments it, so the
     * first group gets id 0, the next 1, and so on.
     */
    static int idCounter = 0;
    int id = idCounter++;
    /**
     * Stays null until measure runs on a non-empty group; each such run replaces it with a fresh
     * list holding one entry per widget, in item order.
     */
    ArrayList<a> measures = null;

    public b84(int orientation) {
        this.orientation = orientation;
    }

    private String orientationName() {
        switch (orientation) {
            case 0:
                return "Horizontal";

            case 1:
                return "Vertical";

            case 2:
                return "Both";
        }
        return "Unknown";
    }

    private int measureChain(pg2 measurer, ArrayList<oj> widgets, int orientation) {
        int index = 0;
        // Requires a non-empty list because get(0) throws on an empty one; measure returns 0
        // before reaching this for an empty group.
        pj rootWidget = (pj) (widgets.get(0).I());
        measurer.D();
        rootWidget.g(measurer, false);

        for (int i = 0; i < widgets.size(); i++) {
            oj widget = widgets.get(i);
            widget.g(measurer, false);
        }

        if (orientation == 0 && (rootWidget.N0 > 0)) {
            tc.b(rootWidget, measurer, widgets, 0);
        }

        if (orientation == 1 && (rootWidget.O0 > 0)) {
            tc.b(rootWidget, measurer, widgets, 1);
        }

        // A failure here is printed and swallowed, so snapshots and the span are still computed
        // from whatever the measurer then holds.
        try {
            measurer.z();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        measures = new ArrayList<>();
        index = 0;
        while (index < widgets.size()) {
            oj widget = widgets.get(index);
            a bounds = new a(widget, measurer, orientation);
            measures.add(bounds);
            index++;
        }

        int end;
        int start;

        // Any orientation other than 0, including 2, takes the vertical branch; for example
        // x(H)=10 and x(J)=70 return 60.
        if (orientation == 0) {
            start = measurer.x(rootWidget.H);
            end = measurer.x(rootWidget.J);
            measurer.D();
            return end - start;
        } else {
            start = measurer.x(rootWidget.I);
            end = measurer.x(rootWidget.K);
            measurer.D();
            return end - start;
        }
    }

    public boolean addItem(oj widget) {
        // Rejects duplicates, so merging the same widget twice leaves a single entry.
        if (items.contains(widget)) {
            return false;
        }
        items.add(widget);
        return true;
    }

    public void linkChain(ArrayList<b84> groups) {
        int size = items.size();
        if (anchorId != -1 && (size > 0)) {
            for (int i = 0; i < groups.size(); ++i) {
                b84 grp = groups.get(i);
                if (anchorId == grp.id) {
                    applyTo(orientation, grp);
                }
            }
        }
        // An empty group removes itself from the caller's list, which shortens that list while the
        // caller may still be looping over it.
        if (size == 0) {
            groups.remove(this);
        }
    }

    public int getId() {
        return id;
    }

    public int getOrientation() {
        return orientation;
    }

    public int measure(pg2 measurer, int orientation) {
        if (items.size() == 0) {
            return 0;
        }

        return measureChain(measurer, items, orientation);
    }

    public void applyTo(int orientation, b84 other) {
        Iterator chainItemIterator = items.iterator();

        while (chainItemIterator.hasNext()) {
            oj widget = (oj) chainItemIterator.next();
            other.addItem(widget);

            // Orientation 0 writes the target id into the widget's A0 field and any other value
            // writes it into B0; the widgets also stay in this group.
            if (orientation == 0) {
                widget.A0 = other.getId();
            } else {
                widget.B0 = other.getId();
            }

        }

        anchorId = other.id;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public String toString() {
        String output = orientationName() + " [" + id + "] <";
        String id;
        // The update clause runs after each body and appends the id just read; a horizontal group
        // 3 holding widgets a and b prints Horizontal [3] < a b >.
        for (Iterator it = items.iterator(); it.hasNext(); output = output + " " + id) {
            oj widget = (oj) it.next();
            id = widget.r();
        }

        output = output + " >";
        return output;
    }

    /**
     * Per-widget snapshot of five measurer.x values taken from the widget's H, I, J, K and L
     * fields; the weak reference lets the widget be collected while this entry remains.
     */
    class a {
        WeakReference<oj> widget;
        int left;
        int top;
        int right;
        int bottom;
        int baseline;
        int orientation;

        public a(oj widget, pg2 measurer, int orientation) {
            this.widget = new WeakReference<>(widget);
            left = measurer.x(widget.H);
            top = measurer.x(widget.I);
            right = measurer.x(widget.J);
            bottom = measurer.x(widget.K);
            baseline = measurer.x(widget.L);
            this.orientation = orientation;
        }
    }
}
