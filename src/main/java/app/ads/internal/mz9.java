/*
 * Empty interface that declares no members.
 */
package app.ads.internal;

public interface mz9 {}
