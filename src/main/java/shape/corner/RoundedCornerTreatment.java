package shape.corner;

import androidx.annotation.NonNull;

/** Starts the corner at its radius and draws a line to a point on that radius. */
public class RoundedCornerTreatment extends CornerTreatment {
  public float size = -1.0F;

  public RoundedCornerTreatment() {}

  public void addCornerPath(
      @NonNull ShapePath shapePath, float angle, float interpolation, float radius) {

    // The start point lies at radius times interpolation along y. An interpolation of 0 collapses
    // the corner to the origin.
    shapePath.reset(0.0F, radius * interpolation, 180.0F, 180.0F - angle);
    double sinAngle = Math.sin(Math.toRadians(angle));
    double radiusValue = (double)radius;
    // For example, angle 90, radius 10 and interpolation 1 end at (10, 0).
    float endX = (float)(sinAngle * radiusValue * (double)interpolation);
    float endY = (float)(Math.sin(Math.toRadians(90.0F - angle)) * radiusValue * (double)interpolation);
    shapePath.lineTo(endX, endY);

  }


}
