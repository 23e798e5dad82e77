/*
 * Extends xaa with a single method that maps an int offset to another taa.
 */
package okhttp3.internal;

public interface taa extends xaa {

   taa r(int offset);
}
