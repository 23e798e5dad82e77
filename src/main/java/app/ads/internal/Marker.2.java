package app.ads.internal;

/**
 * Has no members; types implement it only as a marker.
 */
public interface Marker {
}
