/*
 * Static helpers over the UiElement hierarchy and its related layout types. They map each element
 * subtype to a type name and a container status, compare elements, and detect bindings recursively
 * through containers and grids. They also turn Easing values into Android Interpolators, compute
 * clamped corner radii and pick the selected option of a group. Each element check is an
 * instanceof chain over the same sixteen subtypes and throws TypeMismatchException for any other
 * subtype, so a new subtype must be added to getTypeName, isContainer and hasBindings together.
 * isEquivalent relies on getTypeName, and isNotContainer relies on isContainer.
 */
package app.ads.internal;

import android.util.DisplayMetrics;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class DivTypeUtilsKt {

    /**
     * Two elements are equivalent only when their type names match. If both bases are
     * CollectionChecks, their comparedValue expressions must then resolve to equal values; in
     * every other case their style lists must be equal.
     */
    public static final boolean isEquivalent(UiElement element, UiElement other, ValueResolver resolver) {
        Preconditions2.checkParam(element, "<this>");
        Preconditions2.checkParam(other, "other");
        Preconditions2.checkParam(resolver, "resolver");
        // getTypeName throws for an unknown subtype, so this call can fail before any value is
        // compared.
        if (!Preconditions2.isEqual(getTypeName(element), getTypeName(other))) {
            return false;
        }
        ElementBase base = element.getBase();
        ElementBase otherBase = other.getBase();
        // If only one of the two bases is a CollectionChecks, the check falls through to the style
        // comparison below.
        if (base instanceof CollectionChecks && otherBase instanceof CollectionChecks) {
            return Preconditions2.isEqual((Object) ((CollectionChecks) base).comparedValue.evaluate(resolver), (Object) ((CollectionChecks) otherBase).comparedValue.evaluate(resolver));
        }
        List<Style> styles = base.getStyles();
        // A null style list on the first element always gives false, even when the other element
        // also has none.
        return styles != null && styles.equals(otherBase.getStyles());
    }

    /**
     * Returns true as soon as the element's own base has any of its three bindings set. Otherwise
     * it recurses into the items of a Container or Grid and returns true if any child has
     * bindings. Every other known subtype returns false.
     */
    public static final boolean hasBindings(UiElement element) {
        Preconditions2.checkParam(element, "<this>");
        ElementBase base = element.getBase();
        boolean result = false;
        if (base.getFirstBinding() == null && base.getSecondBinding() == null && base.getThirdBinding() == null) {
            if (element instanceof UiElement.Container) {
                Iterable<UiElement> children = ((UiElement.Container) element).getValue().items;
                // All child results are computed before the check, so every child is visited even
                // after a match. The list is presized through sizeOrDefault, with 10 passed as the
                // default.
                ArrayList results = new ArrayList(CollectionUtils2.sizeOrDefault(children, 10));
                for (UiElement child : children) {
                    results.add(Boolean.valueOf(hasBindings(child)));
                }
                // Example: a Container whose second child is a Text with a first binding collects
                // [false, true], so the result is true.
                if (results.contains(true)) {
                    result = true;
                }
                return result;
            } else if (element instanceof UiElement.Grid) {
                Iterable<UiElement> children2 = ((UiElement.Grid) element).getValue().items;
                ArrayList results2 = new ArrayList(CollectionUtils2.sizeOrDefault(children2, 10));
                for (UiElement child2 : children2) {
                    results2.add(Boolean.valueOf(hasBindings(child2)));
                }
                if (results2.contains(true)) {
                    result = true;
                }
                return result;
            } else if ((element instanceof UiElement.Text) || (element instanceof UiElement.Image) || (element instanceof UiElement.Gif) || (element instanceof UiElement.Separator) || (element instanceof UiElement.Indicator) || (element instanceof UiElement.State) || (element instanceof UiElement.Gallery) || (element instanceof UiElement.Pager) || (element instanceof UiElement.Tabs) || (element instanceof UiElement.Custom) || (element instanceof UiElement.Select) || (element instanceof UiElement.Slider) || (element instanceof UiElement.Video) || (element instanceof UiElement.Input)) {
                return false;
            } else {
                // This branch is reached only by a subtype missing from the checks above.
                throw new TypeMismatchException();
            }
        } else {
            return true;
        }
    }

    /**
     * Maps each Easing constant to a new Interpolator instance, so every call allocates a fresh
     * object.
     */
    public static final Interpolator toInterpolator(Easing easing) {
        Preconditions2.checkParam(easing, "<this>");
        switch (easing) {
            case LINEAR:
                return new LinearInterpolator();
            case EASE:
                return new EaseInterpolator();
            case EASE_IN:
                return new EaseInInterpolator();
            case EASE_OUT:
                return new EaseOutInterpolator();
            case EASE_IN_OUT:
                return new EaseInOutInterpolator();
            case SPRING:
                return new SpringInterpolator();
            default:
                // This default is reached only by an Easing constant that is not listed above, and
                // it throws.
                throw new TypeMismatchException();
        }
    }

    /**
     * Returns eight floats as x/y pairs for top-left, top-right, bottom-right and bottom-left,
     * with x and y equal for each corner, matching the layout of Android's rounded-rect radii
     * arrays. Radii are converted to pixels and then shrunk together so that no side is
     * overfilled.
     */
    public static final float[] getCornerRadii(CornerShape shape, float width, float height, DisplayMetrics metrics, ValueResolver resolver) {
        ResolvableValue<Long> topLeftValue;
        ResolvableValue<Long> topRightValue;
        ResolvableValue<Long> bottomLeftValue;
        ResolvableValue<Long> bottomRightValue;
        Preconditions2.checkParam(shape, "<this>");
        Preconditions2.checkParam(metrics, "metrics");
        Preconditions2.checkParam(resolver, "resolver");
        // Each corner takes its own value from cornerRadii when present and falls back to the
        // shared cornerRadius otherwise. The same lookup is repeated for all four corners.
        CornerRadii radii = shape.cornerRadii;
        if (radii == null) {
            topLeftValue = null;
        } else {
            topLeftValue = radii.topLeft;
        }
        if (topLeftValue == null) {
            topLeftValue = shape.cornerRadius;
        }
        // When neither value is set, null is passed to SizeConverter.toPixels.
        float topLeft = SizeConverter.toPixels(topLeftValue == null ? null : topLeftValue.evaluate(resolver), metrics);
        CornerRadii radii2 = shape.cornerRadii;
        if (radii2 == null) {
            topRightValue = null;
        } else {
            topRightValue = radii2.topRight;
        }
        if (topRightValue == null) {
            topRightValue = shape.cornerRadius;
        }
        float topRight = SizeConverter.toPixels(topRightValue == null ? null : topRightValue.evaluate(resolver), metrics);
        CornerRadii radii3 = shape.cornerRadii;
        if (radii3 == null) {
            bottomLeftValue = null;
        } else {
            bottomLeftValue = radii3.bottomLeft;
        }
        if (bottomLeftValue == null) {
            bottomLeftValue = shape.cornerRadius;
        }
        float bottomLeft = SizeConverter.toPixels(bottomLeftValue == null ? null : bottomLeftValue.evaluate(resolver), metrics);
        CornerRadii radii4 = shape.cornerRadii;
        if (radii4 == null) {
            bottomRightValue = null;
        } else {
            bottomRightValue = radii4.bottomRight;
        }
        if (bottomRightValue == null) {
            bottomRightValue = shape.cornerRadius;
        }
        float bottomRight = SizeConverter.toPixels(bottomRightValue == null ? null : bottomRightValue.evaluate(resolver), metrics);
        // Each ratio is a side length divided by the sum of the two radii on that side, and the
        // smallest ratio marks the tightest side. Example: width 100 with top radii 80 and 40
        // gives 100/120 ≈ 0.833. A zero radius sum gives Infinity, or NaN when the side is also 0.
        // Float ordering puts NaN above everything, so it wins the minimum only when every ratio
        // is NaN, and then the scaling below is skipped.
        Float minRatio = (Float) Collections.min(CollectionUtils2.listOf(new Float[]{
                Float.valueOf(width / (topLeft + topRight)),
                Float.valueOf(width / (bottomLeft + bottomRight)),
                Float.valueOf(height / (topLeft + bottomLeft)),
                Float.valueOf(height / (topRight + bottomRight))}));
        Preconditions2.checkValue(minRatio, "f");
        // Scale all radii down together when adjacent corners would not fit into the bounds
        if (minRatio > 0.0f && minRatio < 1.0f) {
            // Continuing the example, every radius is multiplied by about 0.833, so the top radii
            // become about 66.7 and 33.3 and together fill the width of 100 exactly.
            topLeft *= minRatio;
            topRight *= minRatio;
            bottomLeft *= minRatio;
            bottomRight *= minRatio;
        }
        // Each corner value appears twice, once as the x radius and once as the y radius.
        return new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
    }

    /**
     * Returns the option whose value equals the resolved selectedValue. It falls back to the first
     * option when selectedValue is null or when no option matches.
     */
    public static final SelectableGroup.Option getSelectedItem(SelectableGroup group, ValueResolver resolver) {
        Object obj;
        Preconditions2.checkParam(group, "<this>");
        Preconditions2.checkParam(resolver, "resolver");
        ResolvableValue<String> selectedValue = group.selectedValue;
        Object result = null;
        if (selectedValue == null) {
            obj = null;
        } else {
            Iterator<SelectableGroup.Option> it = group.options.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                // selectedValue is evaluated again for every option compared.
                if (Preconditions2.isEqual(((SelectableGroup.Option) obj).value, selectedValue.evaluate(resolver))) {
                    break;
                }
            }
        }
        if (obj == null) {
            // The fallback reads the first element, so the group needs at least one option.
            obj = group.options.get(0);
        }
        if (obj != null) {
            result = obj;
        }
        return (SelectableGroup.Option) result;
    }

    /**
     * Maps each known subtype to its lowercase type name. Any subtype outside the chain leaves the
     * name null and ends in TypeMismatchException.
     */
    public static final String getTypeName(UiElement element) {
        Preconditions2.checkParam(element, "<this>");
        String name = element instanceof UiElement.Text ? "text" : element instanceof UiElement.Image ? "image" : element instanceof UiElement.Gif ? "gif" : element instanceof UiElement.Separator ? "separator" : element instanceof UiElement.Indicator ? "indicator" : element instanceof UiElement.Slider ? "slider" : element instanceof UiElement.Input ? "input" : element instanceof UiElement.Video ? "video" : element instanceof UiElement.Container ? "container" : element instanceof UiElement.Grid ? "grid" : element instanceof UiElement.State ? "state" : element instanceof UiElement.Gallery ? "gallery" : element instanceof UiElement.Pager ? "pager" : element instanceof UiElement.Tabs ? "tabs" : element instanceof UiElement.Custom ? "custom" : element instanceof UiElement.Select ? "select" : null;
        if (name != null) {
            return name;
        }
        throw new TypeMismatchException();
    }

    /**
     * Container, Grid, Gallery, Pager, Tabs and State count as containers, and the ten other known
     * subtypes do not. Any subtype outside both lists throws.
     */
    public static final boolean isContainer(UiElement element) {
        Preconditions2.checkParam(element, "<this>");
        if ((element instanceof UiElement.Text) || (element instanceof UiElement.Image) || (element instanceof UiElement.Gif) || (element instanceof UiElement.Separator) || (element instanceof UiElement.Indicator) || (element instanceof UiElement.Slider) || (element instanceof UiElement.Input) || (element instanceof UiElement.Custom) || (element instanceof UiElement.Select) || (element instanceof UiElement.Video)) {
            return false;
        }
        if ((element instanceof UiElement.Container) || (element instanceof UiElement.Grid) || (element instanceof UiElement.Gallery) || (element instanceof UiElement.Pager) || (element instanceof UiElement.Tabs) || (element instanceof UiElement.State)) {
            return true;
        }
        throw new TypeMismatchException();
    }

    /**
     * Throws in exactly the same cases as isContainer.
     */
    public static final boolean isNotContainer(UiElement element) {
        Preconditions2.checkParam(element, "<this>");
        return !isContainer(element);
    }
}
