/*
 * Switches emoji handling on a TextView by editing its input filters and its transformation
 * method. The constructor picks one strategy: a always acts on the view, while c wraps an a and
 * only forwards work while androidx.emoji2.text.e.h() returns true. In a, a boolean flag sets the
 * direction. When the flag is set, the filters gain the single os1 instance and the transformation
 * method is wrapped in ts1. When it is cleared, os1 filters are removed and ts1 wrappers are
 * peeled off.
 */
package okhttp3.internal;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

/**
 * Adds or removes the emoji input filter and transformation method on a TextView.
 */

public final class rs1 {

    private final b a;

    /**
     * With forceEnabled true, a is used directly and the readiness gate is skipped; with false,
     * every call goes through c.
     */
    public rs1(TextView textView, boolean forceEnabled) {
        dy2.g(textView, "textView cannot be null");
        if (!forceEnabled) {
            this.a = new c(textView);
        } else {
            this.a = new a(textView);
        }
    }

    public void d(boolean enabled) {
        a.d(enabled);
    }

    public boolean b() {
        return a.b();
    }

    public InputFilter[] a(InputFilter[] filters) {
        return a.a(filters);
    }

    public void c(boolean allCaps) {
        a.c(allCaps);
    }

    public TransformationMethod e(
            TransformationMethod transformationMethod) {
        return a.e(transformationMethod);
    }

    /**
     * Shared base whose methods all throw; the constructor only creates a or c, and each of them
     * overrides every method.
     */
    static class b {
        public boolean b() {
            throw null;
        }

        void d(boolean z) {
            throw null;
        }

        InputFilter[] a(InputFilter[] inputFilterArr) {
            throw null;
        }

        void c(boolean allCaps) {
            throw null;
        }

        TransformationMethod e(
                TransformationMethod transformationMethod) {
            throw null;
        }
    }

    /**
     * Delegates to an enabled helper only while {@code androidx.emoji2.text.e.h()} reports true;
     * otherwise leaves filters and transformation methods untouched and only records the flag.
     */
    private static class c extends b {
        private final a a;

        c(TextView textView) {
            this.a = new a(textView);
        }

        private boolean f() {
            return !androidx.emoji2.text.e.h();
        }

        @Override
        InputFilter[] a(InputFilter[] filters) {
            return f() ? filters : a.a(filters);
        }

        @Override
        void c(boolean allCaps) {
            if (f()) {
                return;
            }

            a.c(allCaps);
        }

        /**
         * Reports the stored flag whether or not the gate is open.
         */
        @Override
        public boolean b() {
            return a.b();
        }

        @Override
        void d(boolean enabled) {
            // While the gate is closed, only the flag is recorded and the view is left untouched.
            // Once the gate is open, the full update also rewrites the view's transformation
            // method and filters.
            if (f()) {
                a.i(enabled);
            } else {
                a.d(enabled);
            }
        }

        @Override
        TransformationMethod e(
            TransformationMethod transformationMethod) {
            if (f()) {
                return transformationMethod;
            } else {
                return a.e(transformationMethod);
            }
        }
    }

    private static class a extends b {
        private final TextView a;
        private final os1 b;
        /**
         * Whether the emoji filter and transformation method are applied.
         */
        private boolean c;

        /**
         * Starts enabled and creates the one os1 instance that f appends and looks for by
         * identity.
         */
        a(TextView textView) {
            this.a = textView;
            this.c = true;
            this.b = new os1(textView);
        }

        void i(boolean enabled) {
            this.c = enabled;
        }

        @Override
        public boolean b() {
            return c;
        }

        @Override
        void d(boolean enabled) {
            // The flag is set before both updates because e and a read it to decide whether to add
            // or remove.
            this.c = enabled;
            l();
            k();
        }

        @Override
        InputFilter[] a(InputFilter[] filters) {
            if (!c) {
                return h(filters);
            }
            return f(filters);
        }

        @Override
        void c(boolean allCaps) {
            // Only true reapplies the transformation method; false leaves the view as it is.
            if (allCaps) {
                l();
            }
        }

        /**
         * Collects every os1 instance, not only this helper's own, keyed by its index in the
         * array.
         */
        private SparseArray<InputFilter> g(InputFilter[] filters) {
            SparseArray<InputFilter> foundFilters = new SparseArray<>(1);
            for (int i = 0; i < filters.length; i++) {
                InputFilter filter = filters[i];
                if (filter instanceof os1) {
                    foundFilters.put(i, filter);
                }
            }

            return foundFilters;
        }

        private InputFilter[] f(InputFilter[] filters) {
            int len = filters.length;
            for (int i = 0; i < len; i++) {
                InputFilter filter = filters[i];
                // Presence is checked by identity with b, so a different os1 instance does not
                // count and b is still appended.
                if (filter == b)
                    return filters; // return current filters if already present;
            }

            // For example, two existing filters produce a three-slot array with b at index 2. The
            // input array itself is not modified.
            InputFilter[] newArray = new InputFilter[filters.length + 1];
            // add emoji filter to the end of the filters array.
            System.arraycopy(filters, 0, newArray, 0, len);
            newArray[len] = b;

            return newArray;
        }

        private InputFilter[] h(InputFilter[] filters) {
            // if they're not present, exit as no-op.
            SparseArray<InputFilter> foundFilters = g(filters);
            // Returns the same array object when nothing matched, so no new array is allocated.
            if (foundFilters.size() == 0) {
                return filters;
            }

            // if they are present remove them, and return filtered array.
            int len = filters.length;
            // For example, [x, os1, y] records index 1, which gives the two-slot array [x, y].
            InputFilter[] newArray = new InputFilter[filters.length - foundFilters.size()];
            int newIndex = 0;
            for (int oldIndex = 0; oldIndex < len; oldIndex++) {
                if (foundFilters.indexOfKey(oldIndex) >= 0) {
                    continue;
                }

                newArray[newIndex] = filters[oldIndex];
                newIndex++;
            }

            return newArray;
        }

        @Override
        TransformationMethod e(
            TransformationMethod transformationMethod) {
            if (c) {
                return m(transformationMethod);
            } else {
                return j(transformationMethod);
            }
        }

        private TransformationMethod m(TransformationMethod method) {
            // A null method is an instance of neither type, so it also gets wrapped in a new ts1.
            if (method instanceof ts1) {
                // the method is already wrapped
                return method;
            } else if (method instanceof PasswordTransformationMethod) {
                // PasswordTransformationMethod is left unwrapped
                return method;
            } else {
                // wrap any other method
                return new ts1(method);
            }
        }

        private TransformationMethod j(TransformationMethod method) {
            if (method instanceof ts1) {
                // Only ts1 wrappers are unwrapped through a(); any other method, including null,
                // passes through unchanged.
                return ((ts1) method).a();
            } else {
                return method;
            }
        }

        void l() {
            // Reads the view's current method, transforms it according to the flag and writes it
            // back.
            TransformationMethod transformationMethod =
                e(a.getTransformationMethod());
            a.setTransformationMethod(transformationMethod);
        }

        private void k() {
            // The filters are read, rewritten according to the flag, and set back as a whole
            // array.
            InputFilter[] inputFilters = a.getFilters();
            inputFilters = a(inputFilters);

            a.setFilters(inputFilters);
        }
    }
}
