/*
 * Abstract source whose subclasses supply a corner factory, an edge treatment, and top and bottom
 * edges.
 */
package app.ads.internal;

public abstract class ShadowCornerProvider {
    public abstract TaskScheduler getTopEdge();

    public abstract CornerFactory getCornerFactory();

    public abstract TaskScheduler getBottomEdge();

    public abstract AdListenerHolder getEdgeTreatment();
}
