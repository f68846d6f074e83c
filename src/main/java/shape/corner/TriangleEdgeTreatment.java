/*
 * An edge treatment that reports itself as a triangle. Its edge is a peak centered at center,
 * drawn as a move to a left point, a line to the apex at negative y, and a line to the mirrored
 * right point.
 */
package shape.corner;

import androidx.annotation.NonNull;

/** A specialized EdgeTreatment implementation that makes two 45 degree angle edges. */
public final class TriangleEdgeTreatment extends EdgeTreatment {

  public final float edgeSize;

  public TriangleEdgeTreatment(float bottomEdgeWidth) {
    // The stored size is 0.001 less than the given width.
    edgeSize = bottomEdgeWidth - 0.001F;
  }

  @Override
  public boolean isTriangle() {
    return true;
  }

  @Override
  public void addEdge(
          float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    float halfDiagonal = (float)(edgeSize * Math.sqrt(2.0D) / 2.0D);
    // This is sqrt(e² − e²/2) = e/√2, which equals halfDiagonal. So both sides rise at 45 degrees.
    float height = (float)Math.sqrt(Math.pow(edgeSize, 2.0D) - Math.pow(halfDiagonal, 2.0D));
    float size = edgeSize;
    // For an edgeSize of 10: halfDiagonal ≈ 7.071 and apexY ≈ −4.142. The points are (c−7.071,
    // 2.929), (c, −4.142) and (c+7.071, 2.929).
    float apexY = (float)(-(size * Math.sqrt(2.0D) - size));
    shapePath.moveTo(center - halfDiagonal, apexY + height);
    shapePath.lineTo(center, apexY);
    shapePath.lineTo(center + halfDiagonal, height + apexY);
  }
}
