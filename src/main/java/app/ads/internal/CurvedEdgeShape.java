/*
 * Edge treatment that draws an arc, then a line to a point on a circle whose radius is size times
 * interpolation.
 */
package app.ads.internal;

public class CurvedEdgeShape extends EdgeTreatment {
    float edgeSize = -1.0f;

    public void getEdgePath(ShapePath shapePath, float angle, float interpolation, float size) {
        shapePath.addArc(0.0f, size * interpolation, 180.0f, 180.0f - angle);
        double sin = Math.sin(Math.toRadians((double) angle));
        double sizeValue = (double) size;
        Double.isNaN(sizeValue);
        double interpolationValue = (double) interpolation;
        Double.isNaN(interpolationValue);
        double sin2 = Math.sin(Math.toRadians((double) (90.0f - angle)));
        Double.isNaN(sizeValue);
        Double.isNaN(interpolationValue);
        // sin(90 - angle) equals cos(angle), so for angle 30 and radius 10 the line ends at about
        // (5, 8.66).
        shapePath.lineTo((float) (sin * sizeValue * interpolationValue), (float) (sin2 * sizeValue * interpolationValue));
    }
}
