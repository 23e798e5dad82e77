/*
 * Holds one po5 obtained from po5.d with the key gads:log:verbose_enabled and false as its second
 * argument.
 */
package okhttp3.internal;

public final class gp5 {

    public static final po5 a = po5.d("gads:log:verbose_enabled", false);

}
