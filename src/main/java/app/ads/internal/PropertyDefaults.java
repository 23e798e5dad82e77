/*
 * Supplies one TypeHelper per property type. Each helper checks that a non-null value is an
 * instance of the matching boxed or Android class and gives a fixed default for that type: false,
 * 0, the empty string, 0.0, Uri.EMPTY and the int -16777216.
 */
package app.ads.internal;

import android.net.Uri;

public final class PropertyDefaults {
    public static final TypeHelper<Boolean> BOOLEAN_DEFAULT = new TypeHelper<Boolean>() {
        // No code in this helper writes the field, so getDefaultValue always returns false.
        private boolean defaultValue = false;

        @Override
        public boolean isValidType(Object obj) {
            // A null value fails this parameter check instead of returning false.
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof Boolean;
        }

        @Override
        public Boolean getDefaultValue() {
            return Boolean.valueOf(defaultValue);
        }
    };
    /**
     * Only Long passes; an Integer such as 5 is rejected, because instanceof does not widen
     * between numeric types.
     */
    public static final TypeHelper<Long> LONG_DEFAULT = new TypeHelper<Long>() {
        private long defaultValue = 0L;

        @Override
        public boolean isValidType(Object obj) {
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof Long;
        }

        @Override
        public Long getDefaultValue() {
            return Long.valueOf(defaultValue);
        }
    };
    public static final TypeHelper<String> STRING_DEFAULT = new TypeHelper<String>() {
        private final String defaultValue = "";

        @Override
        public boolean isValidType(Object obj) {
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof String;
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }
    };
    /**
     * Only Double passes; a Float or Long value is rejected even when it holds a whole number.
     */
    public static final TypeHelper<Double> DOUBLE_DEFAULT = new TypeHelper<Double>() {
        private double defaultValue = 0.0;

        @Override
        public boolean isValidType(Object obj) {
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof Double;
        }

        @Override
        public Double getDefaultValue() {
            return Double.valueOf(defaultValue);
        }
    };
    /**
     * Only android.net.Uri instances pass; a String holding a web address is rejected.
     */
    public static final TypeHelper<Uri> URI_DEFAULT = new TypeHelper<Uri>() {
        private final Uri defaultValue = Uri.EMPTY;

        @Override
        public boolean isValidType(Object obj) {
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof Uri;
        }

        @Override
        public Uri getDefaultValue() {
            return defaultValue;
        }
    };
    /**
     * Only Integer passes; a Long holding the same number is rejected.
     */
    public static final TypeHelper<Integer> INT_DEFAULT = new TypeHelper<Integer>() {
        // The same int is returned boxed on every call.
        private final int defaultValue = -16777216;

        @Override
        public boolean isValidType(Object obj) {
            Preconditions2.checkNotNullParameter(obj, "value");
            return obj instanceof Integer;
        }

        @Override
        public Integer getDefaultValue() {
            return Integer.valueOf(defaultValue);
        }
    };
}
