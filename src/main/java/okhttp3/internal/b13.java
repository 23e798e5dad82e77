/*
 * Holds a single public int constant with a fixed value.
 */
package okhttp3.internal;

public final class b13 {

  public static final int mainId = 2131230841;
}
