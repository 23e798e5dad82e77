/*
 * yv5 implementation with only a no-argument constructor and no members.
 */
package app.ads.internal;

final class qs5 implements yv5 {

  qs5() {
  }

}
