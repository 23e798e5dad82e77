/*
 * A Comparable type that exposes emptiness, an integer priority and a sort key.
 */
package app.ads.internal;

public interface Sortable2 extends Comparable{
	public boolean isEmpty();
	public int getPriority();
	public SortKey getKey();
}
