/*
 * Declares an empty package-private class that has no members.
 */
package app.ads.internal;

class Placeholder {}
