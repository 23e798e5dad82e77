/*
 * Holds three public int constants with fixed values and no behaviour.
 */
package okhttp3.internal;

public final class b03 {

  public static final int firstId = 2130968628;
  public static final int secondId = 2130969137;
  public static final int thirdId = 2130969405;
}
