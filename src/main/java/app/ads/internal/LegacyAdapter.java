/*
 * Package-private subtype of LegacyBase that declares no members of its own.
 */
package app.ads.internal;

class LegacyAdapter extends LegacyBase {
}
