/*
 * Node that links to a parent node and to one child element.
 */
package app.ads.internal;

public interface ChainNode {

  ChainNode getParent();

  ChainElement getChild();
}
