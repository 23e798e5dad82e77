/*
 * Constant list expression: evaluate always returns the list given at construction, so observe has
 * nothing to report and returns a no-op handle.
 */
package app.ads.internal;

import java.util.List;

public final class StaticListProperty<T> implements ExpressionList<T> {

    private final List<T> values;

    public StaticListProperty(List<? extends T> valuesList) {
        Preconditions2.checkNotNull(valuesList, "valuesList");
        // The caller's list is kept without copying, so later changes to it show up in evaluate.
        this.values = (List<T>) valuesList;
    }

    @Override
    public Releasable2 observe(ExpressionResolver resolver, Predicate3<? super List<? extends T>, VoidResult> callback) {
        Preconditions2.checkNotNull(resolver, "resolver");
        Preconditions2.checkNotNull(callback, "callback");
        // The callback is not retained because the value can never change.
        return Releasable2.NO_OP;
    }

    @Override
    public List<T> evaluate(ExpressionResolver resolver) {
        Preconditions2.checkNotNull(resolver, "resolver");
        return this.values;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StaticListProperty) {
            return Preconditions2.areEqual(this.values, ((StaticListProperty) obj).values);
        }
        return false;
    }
}
