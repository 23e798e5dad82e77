/*
 * Supplies an nm7 on demand, and u may throw the checked nv8.
 */
package app.ads.internal;

public interface mx6 {
    nm7 u() throws nv8;
}
