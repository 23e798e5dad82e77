/*
 * Abstract subclass of o1 typed on l73 that adds no members.
 */
package okhttp3.internal;

public abstract class m73 extends o1<l73> {
}
