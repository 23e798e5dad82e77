/*
 * Deprecated subclass of LegacyBase that adds no members of its own.
 */
package app.ads.internal;

@Deprecated
public class LegacyBase2 extends LegacyBase {}
