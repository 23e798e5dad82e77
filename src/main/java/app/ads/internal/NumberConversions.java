/*
 * Public static front for NumberConversionsBase: each conversion forwards to the same-named base
 * method and adds no checks, so range and rounding follow the base.
 */
package app.ads.internal;

public final class NumberConversions extends NumberConversionsBase {
    public static int longToInt(long value) { return NumberConversionsBase.longToInt(value); }
    public static int doubleToInt(double value) { return NumberConversionsBase.doubleToInt(value); }
    public static int floatToInt(float value) { return NumberConversionsBase.floatToInt(value); }
    public static long floatToLong(float value) { return NumberConversionsBase.floatToLong(value); }
}
