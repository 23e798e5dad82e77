/*
 * Describes how a rectangle's four corners and four edges are drawn: each corner holds a corner
 * shape and a CornerSizing, and each edge holds an EdgeShape. Models are assembled through the
 * nested Builder in one of three ways: from scratch, from a copy via toBuilder, or from style and
 * view attributes. With attributes, a general corner family and size are read first and each
 * per-corner attribute overrides them. The with and transform methods leave this model as it is
 * and return a new one. isRoundRect checks whether the model reduces to a plain rounded rectangle
 * for the given bounds.
 */
package app.ads.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class ShapeAppearanceModel {
    public static final CornerSizing defaultCornerSize = new FractionCornerSizing(0.5f);
    /**
     * Within this class these are assigned only by the two constructors, so an existing model is
     * never changed by its own methods.
     */
    CornerShape topLeftCorner;
    CornerShape topRightCorner;
    CornerShape bottomRightCorner;
    CornerShape bottomLeftCorner;
    CornerSizing topLeftSize;
    CornerSizing topRightSize;
    CornerSizing bottomRightSize;
    CornerSizing bottomLeftSize;
    EdgeShape topLeftEdge;
    EdgeShape topRightEdge;
    EdgeShape bottomLeftEdge;
    EdgeShape bottomRightEdge;

    /**
     * Uses the same defaults as a new Builder: ShapeDefaults corner and edge shapes and a
     * zero-pixel CornerRadius for each size.
     */
    public ShapeAppearanceModel(){
        this.topLeftCorner = ShapeDefaults.defaultCornerShape();
        this.topRightCorner = ShapeDefaults.defaultCornerShape();
        this.bottomRightCorner = ShapeDefaults.defaultCornerShape();
        this.bottomLeftCorner = ShapeDefaults.defaultCornerShape();
        this.topLeftSize = new CornerRadius(0.0f);
        this.topRightSize = new CornerRadius(0.0f);
        this.bottomRightSize = new CornerRadius(0.0f);
        this.bottomLeftSize = new CornerRadius(0.0f);
        this.topLeftEdge = ShapeDefaults.defaultEdgeShape();
        this.topRightEdge = ShapeDefaults.defaultEdgeShape();
        this.bottomLeftEdge = ShapeDefaults.defaultEdgeShape();
        this.bottomRightEdge = ShapeDefaults.defaultEdgeShape();
    }

    /**
     * Copies the builder's current references. Builder setters replace fields rather than change
     * the referenced objects, so later builder calls leave an already built model untouched.
     */
    private ShapeAppearanceModel(Builder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.topLeftSize = builder.topLeftSize;
        this.topRightSize = builder.topRightSize;
        this.bottomRightSize = builder.bottomRightSize;
        this.bottomLeftSize = builder.bottomLeftSize;
        this.topLeftEdge = builder.topLeftEdge;
        this.topRightEdge = builder.topRightEdge;
        this.bottomLeftEdge = builder.bottomLeftEdge;
        this.bottomRightEdge = builder.bottomRightEdge;
    }

    public static Builder createBuilder() {
        return new Builder();
    }

    /**
     * Reads corner settings from style n, or from style n2 under theme n when n2 is non-zero; a
     * corner with no size attribute gets CornerRadius(0).
     */
    public static Builder builderFromStyle(Context context, int n, int n2) {
        return ShapeAppearanceModel.builderFromStyleAttr(context, n, n2, 0);
    }

    private static Builder builderFromStyleAttr(Context context, int n, int n2, int n3) {
        return ShapeAppearanceModel.builderFromTypedArray(context, n, n2, new CornerRadius(n3));
    }

    /**
     * Example: n=A and n2=0 read attributes straight from style A. n=A and n2=B wrap the context
     * in theme A and read style B, so B's theme references resolve against A.
     */
    private static Builder builderFromTypedArray(Context context, int n, int n2, CornerSizing defaultSize) {
        Context context2 = context;
        int n3 = n;
        if (n2 != 0) {
            context2 = new ContextThemeWrapper(context, n);
            n3 = n2;
        }
        TypedArray array = context2.obtainStyledAttributes(n3, Styleables.ShapeAppearance);
        try {
            // A corner's family falls back from its own attribute to cornerFamily and then to 0.
            // Sizes cascade the same way: from the per-corner attribute to cornerSize and then to
            // defaultSize.
            int cornerFamily = array.getInt(Styleables.ShapeAppearance_cornerFamily, 0);
            int n4 = array.getInt(Styleables.ShapeAppearance_cornerFamilyTopLeft, cornerFamily);
            int n5 = array.getInt(Styleables.ShapeAppearance_cornerFamilyTopRight, cornerFamily);
            int n6 = array.getInt(Styleables.ShapeAppearance_cornerFamilyBottomRight, cornerFamily);
            int n7 = array.getInt(Styleables.ShapeAppearance_cornerFamilyBottomLeft, cornerFamily);
            CornerSizing cornerSize = ShapeAppearanceModel.getCornerSize(array, Styleables.ShapeAppearance_cornerSize, defaultSize);
            CornerSizing topLeft = ShapeAppearanceModel.getCornerSize(array, Styleables.ShapeAppearance_cornerSizeTopLeft, cornerSize);
            CornerSizing topRight = ShapeAppearanceModel.getCornerSize(array, Styleables.ShapeAppearance_cornerSizeTopRight, cornerSize);
            CornerSizing bottomRight = ShapeAppearanceModel.getCornerSize(array, Styleables.ShapeAppearance_cornerSizeBottomRight, cornerSize);
            CornerSizing bottomLeft = ShapeAppearanceModel.getCornerSize(array, Styleables.ShapeAppearance_cornerSizeBottomLeft, cornerSize);
            // Each int-plus-sizing setter builds the shape from its family first and then sets the
            // resolved sizing, so the attribute size wins over any size the shape carries.
            return new Builder().setTopLeftCorner(n4, topLeft).setTopRightCorner(n5, topRight).setBottomRightCorner(n6, bottomRight).setBottomLeftCorner(n7, bottomLeft);
        }
        finally {
            // Recycled in finally so the TypedArray is released even when reading an attribute
            // throws.
            array.recycle();
        }
    }

    /**
     * Uses a zero default size; n and n2 become the default style attribute and the default style
     * resource passed to obtainStyledAttributes.
     */
    public static Builder builderFromAttributes(Context context, AttributeSet attributeSet, int n, int n2) {
        return ShapeAppearanceModel.builderFromAttributesStyle(context, attributeSet, n, n2, 0);
    }

    public static Builder builderFromAttributesStyle(Context context, AttributeSet attributeSet, int n, int n2, int n3) {
        return ShapeAppearanceModel.builderFromAttributesDefault(context, attributeSet, n, n2, new CornerRadius(n3));
    }

    public static Builder builderFromAttributesDefault(Context context, AttributeSet attributeSet, int n, int n2, CornerSizing zk2) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, Styleables.ShapeView, n, n2);
        // Only the appearance and overlay ids are needed, so the array is recycled before the
        // corner lookup. Both ids default to 0, and an overlay of 0 means the appearance style is
        // read without a theme wrapper.
        int resourceId = array.getResourceId(Styleables.ShapeView_shapeAppearance, 0);
        int overlayId = array.getResourceId(Styleables.ShapeView_shapeAppearanceOverlay, 0);
        array.recycle();
        return ShapeAppearanceModel.builderFromTypedArray(context, resourceId, overlayId, zk2);
    }

    /**
     * Returns fallback when the attribute is missing or of any other type. A dimension such as 8dp
     * becomes a whole-pixel CornerRadius for the current display metrics. A fraction is read with
     * base and pbase both 1, so 50% and 50%p both give 0.5.
     */
    private static CornerSizing getCornerSize(TypedArray array, int n, CornerSizing fallback) {
        TypedValue typedValue = array.peekValue(n);
        if (typedValue == null) {
            return fallback;
        }
        int type = typedValue.type;
        // 5 is a dimension value, 6 a fraction value
        if (type == 5) {
            return new CornerRadius(TypedValue.complexToDimensionPixelSize(typedValue.data, array.getResources().getDisplayMetrics()));
        }
        if (type == 6) {
            return new FractionCornerSizing(typedValue.getFraction(1.0f, 1.0f));
        }
        return fallback;
    }

    public EdgeShape getBottomLeftEdge() {
        return this.bottomLeftEdge;
    }

    public CornerShape getBottomLeftCorner() {
        return this.bottomLeftCorner;
    }

    public CornerSizing getBottomLeftSize() {
        return this.bottomLeftSize;
    }

    public CornerShape getBottomRightCorner() {
        return this.bottomRightCorner;
    }

    public CornerSizing getBottomRightSize() {
        return this.bottomRightSize;
    }

    public EdgeShape getBottomRightEdge() {
        return this.bottomRightEdge;
    }

    public EdgeShape getTopRightEdge() {
        return this.topRightEdge;
    }

    public EdgeShape getTopLeftEdge() {
        return this.topLeftEdge;
    }

    public CornerShape getTopLeftCorner() {
        return this.topLeftCorner;
    }

    public CornerSizing getTopLeftSize() {
        return this.topLeftSize;
    }

    public CornerShape getTopRightCorner() {
        return this.topRightCorner;
    }

    public CornerSizing getTopRightSize() {
        return this.topRightSize;
    }

    /**
     * True only when all three of these hold: every edge is exactly EdgeShape and not a subclass,
     * every corner is a RoundCornerShape, and all four sizes resolve to the same float for rectF.
     * The sizes are compared with ==, so 8, 8, 8 and 8.0001 give false. A fraction sizing and a
     * pixel sizing can still match if they resolve to equal values for these bounds.
     */
    public boolean isRoundRect(RectF rectF) {
        boolean bl2;
        boolean bl3 = this.bottomRightEdge.getClass().equals(EdgeShape.class) && this.topRightEdge.getClass().equals(EdgeShape.class) && this.topLeftEdge.getClass().equals(EdgeShape.class) && this.bottomLeftEdge.getClass().equals(EdgeShape.class);
        float f2 = this.topLeftSize.getSize(rectF);
        boolean bl4 = this.topRightSize.getSize(rectF) == f2 && this.bottomLeftSize.getSize(rectF) == f2 && this.bottomRightSize.getSize(rectF) == f2;
        boolean bl5 = this.topRightCorner instanceof RoundCornerShape && this.topLeftCorner instanceof RoundCornerShape && this.bottomRightCorner instanceof RoundCornerShape && this.bottomLeftCorner instanceof RoundCornerShape;
        if (bl3 && bl4 && bl5) {
            bl2 = true;
        } else {
            bl2 = false;
        }
        return bl2;
    }

    /**
     * The Builder starts with this model's references, and changing it does not affect this model.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    /**
     * Replaces all four sizes with a separate CornerRadius each and returns a new model; the
     * corner and edge shapes carry over.
     */
    public ShapeAppearanceModel withUniformCornerSize(float f2) {
        return this.toBuilder().setAllCornerSizes(f2).build();
    }

    /**
     * Like withUniformCornerSize, but all four corners share the given sizing object.
     */
    public ShapeAppearanceModel withCornerSize(CornerSizing zk2) {
        return this.toBuilder().setAllCornerSizes(zk2).build();
    }

    /**
     * The transformer is called once per corner on that corner's current size, in the order
     * top-left, top-right, bottom-left, bottom-right, so it may return a different sizing for each
     * corner.
     */
    public ShapeAppearanceModel transformCornerSizes(EdgeTransformer edgeTransformer) {
        return this.toBuilder().setTopLeftSize(edgeTransformer.transform(this.getTopLeftSize())).setTopRightSize(edgeTransformer.transform(this.getTopRightSize())).setBottomLeftSize(edgeTransformer.transform(this.getBottomLeftSize())).setBottomRightSize(edgeTransformer.transform(this.getBottomRightSize())).build();
    }

    public static interface EdgeTransformer {
        public CornerSizing transform(CornerSizing size);
    }

    /**
     * Mutable, chainable collector of the same twelve settings; every setter returns this, and the
     * fields start at the model's default values.
     */
    public static final class Builder {
        private CornerShape topLeftCorner = ShapeDefaults.defaultCornerShape();
        private CornerShape topRightCorner = ShapeDefaults.defaultCornerShape();
        private CornerShape bottomRightCorner = ShapeDefaults.defaultCornerShape();
        private CornerShape bottomLeftCorner = ShapeDefaults.defaultCornerShape();
        private CornerSizing topLeftSize = new CornerRadius(0.0f);
        private CornerSizing topRightSize = new CornerRadius(0.0f);
        private CornerSizing bottomRightSize = new CornerRadius(0.0f);
        private CornerSizing bottomLeftSize = new CornerRadius(0.0f);
        private EdgeShape topLeftEdge = ShapeDefaults.defaultEdgeShape();
        private EdgeShape topRightEdge = ShapeDefaults.defaultEdgeShape();
        private EdgeShape bottomLeftEdge = ShapeDefaults.defaultEdgeShape();
        private EdgeShape bottomRightEdge = ShapeDefaults.defaultEdgeShape();

        public Builder() {
        }

        public Builder(ShapeAppearanceModel shapeAppearanceModel) {
            this.topLeftCorner = shapeAppearanceModel.topLeftCorner;
            this.topRightCorner = shapeAppearanceModel.topRightCorner;
            this.bottomRightCorner = shapeAppearanceModel.bottomRightCorner;
            this.bottomLeftCorner = shapeAppearanceModel.bottomLeftCorner;
            this.topLeftSize = shapeAppearanceModel.topLeftSize;
            this.topRightSize = shapeAppearanceModel.topRightSize;
            this.bottomRightSize = shapeAppearanceModel.bottomRightSize;
            this.bottomLeftSize = shapeAppearanceModel.bottomLeftSize;
            this.topLeftEdge = shapeAppearanceModel.topLeftEdge;
            this.topRightEdge = shapeAppearanceModel.topRightEdge;
            this.bottomLeftEdge = shapeAppearanceModel.bottomLeftEdge;
            this.bottomRightEdge = shapeAppearanceModel.bottomRightEdge;
        }

        // Returns -1 when the corner carries no size of its own
        private static float getCornerSizeValue(CornerShape corner) {
            // A shape whose own size happens to equal -1 is treated like one without a size, so
            // the current size stays in place.
            if (corner instanceof RoundCornerShape) {
                return ((RoundCornerShape) corner).size;
            }
            if (corner instanceof CutCornerShape) {
                return ((CutCornerShape) corner).size;
            }
            return -1.0f;
        }

        public Builder setTopLeftSize(float f2) {
            this.topLeftSize = new CornerRadius(f2);
            return this;
        }

        public Builder setTopLeftSize(CornerSizing zk2) {
            this.topLeftSize = zk2;
            return this;
        }

        /**
         * The explicit sizing is set after the shape is created from family n, so it replaces any
         * size the shape installed.
         */
        public Builder setTopRightCorner(int n, CornerSizing zk2) {
            return this.setTopRightCorner(ShapeDefaults.createCornerShape(n)).setTopRightSize(zk2);
        }

        /**
         * Round and cut shapes also overwrite the size with a CornerRadius of their own size;
         * other shapes keep the current size. Example: a RoundCornerShape of size 4 leaves
         * topRightSize at CornerRadius(4), so a setTopRightSize call must come after this one to
         * take effect.
         */
        public Builder setTopRightCorner(CornerShape al2) {
            this.topRightCorner = al2;
            float f2 = Builder.getCornerSizeValue(al2);
            if (f2 != -1.0f) {
                this.setTopRightSize(f2);
            }
            return this;
        }

        public Builder setTopRightSize(float f2) {
            this.topRightSize = new CornerRadius(f2);
            return this;
        }

        public Builder setTopRightSize(CornerSizing zk2) {
            this.topRightSize = zk2;
            return this;
        }

        /**
         * Each call makes a new model from the current fields, and the builder can still be used
         * afterwards.
         */
        public ShapeAppearanceModel build() {
            return new ShapeAppearanceModel(this);
        }

        /**
         * Each corner gets its own CornerRadius wrapping f2.
         */
        public Builder setAllCornerSizes(float f2) {
            return this.setTopLeftSize(f2).setTopRightSize(f2).setBottomRightSize(f2).setBottomLeftSize(f2);
        }

        /**
         * All four corners share the one sizing object passed in.
         */
        public Builder setAllCornerSizes(CornerSizing zk2) {
            return this.setTopLeftSize(zk2).setTopRightSize(zk2).setBottomRightSize(zk2).setBottomLeftSize(zk2);
        }

        public Builder setBottomLeftCorner(int n, CornerSizing zk2) {
            return this.setBottomLeftCorner(ShapeDefaults.createCornerShape(n)).setBottomLeftSize(zk2);
        }

        /**
         * Follows the same size rule as setTopRightCorner, applied to the bottom-left size.
         */
        public Builder setBottomLeftCorner(CornerShape al2) {
            this.bottomLeftCorner = al2;
            float f2 = Builder.getCornerSizeValue(al2);
            if (f2 != -1.0f) {
                this.setBottomLeftSize(f2);
            }
            return this;
        }

        public Builder setBottomLeftSize(float f2) {
            this.bottomLeftSize = new CornerRadius(f2);
            return this;
        }

        public Builder setBottomLeftSize(CornerSizing zk2) {
            this.bottomLeftSize = zk2;
            return this;
        }

        public Builder setBottomRightCorner(int n, CornerSizing zk2) {
            return this.setBottomRightCorner(ShapeDefaults.createCornerShape(n)).setBottomRightSize(zk2);
        }

        /**
         * Follows the same size rule as setTopRightCorner, applied to the bottom-right size.
         */
        public Builder setBottomRightCorner(CornerShape al2) {
            this.bottomRightCorner = al2;
            float f2 = Builder.getCornerSizeValue(al2);
            if (f2 != -1.0f) {
                this.setBottomRightSize(f2);
            }
            return this;
        }

        public Builder setBottomRightSize(float f2) {
            this.bottomRightSize = new CornerRadius(f2);
            return this;
        }

        public Builder setBottomRightSize(CornerSizing zk2) {
            this.bottomRightSize = zk2;
            return this;
        }

        public Builder setTopLeftCorner(int n, CornerSizing zk2) {
            return this.setTopLeftCorner(ShapeDefaults.createCornerShape(n)).setTopLeftSize(zk2);
        }

        /**
         * Follows the same size rule as setTopRightCorner, applied to the top-left size.
         */
        public Builder setTopLeftCorner(CornerShape al2) {
            this.topLeftCorner = al2;
            float f2 = Builder.getCornerSizeValue(al2);
            if (f2 != -1.0f) {
                this.setTopLeftSize(f2);
            }
            return this;
        }
    }

}
