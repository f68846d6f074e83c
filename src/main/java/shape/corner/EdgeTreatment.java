package shape.corner;

import androidx.annotation.NonNull;

/** The default implementation draws rectangular edges for the area in-between corners. */
public class EdgeTreatment {

  public EdgeTreatment() {}

  /**
   * Draws a straight line to length along x. Center and interpolation are ignored here.
   */
  public void addEdge(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    shapePath.lineTo(length, 0.0F);
  }

  public boolean isTriangle() {
    return false;
  }
}
