/*
 * Wraps PropertyValuesHolder.ofObject, which animates a property along a Path; the TypeConverter
 * turns each point on the path into the property's value type.
 */
package app.ads.internal;

import android.animation.PropertyValuesHolder;
import android.animation.TypeConverter;
import android.graphics.Path;
import android.util.Property;

public final class PropertyValuesHolderFactory {
    public static PropertyValuesHolder create(Property property, TypeConverter typeConverter, Path path) {
        return PropertyValuesHolder.ofObject(property, typeConverter, path);
    }
}
