/*
 * Empty marker interface that declares no members.
 */
package app.ads.internal;

public interface Tagged2 {
}
