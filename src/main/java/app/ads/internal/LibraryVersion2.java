/*
 * An enum with three values: library V3, library V4, or none. It declares no fields or methods.
 */
package app.ads.internal;

public enum LibraryVersion2 {
  LIBRARY_V3,
  LIBRARY_V4,
  NONE;
}
