/*
 * Generic subclass of zw3, parameterised by itself and TranscodeType, adding nothing.
 */
package okhttp3.internal;

public final class g12<TranscodeType> extends zw3<g12<TranscodeType>, TranscodeType> { }
