package shape.corner;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/**
 * Models the corners of a rectangle.
 */
public abstract class CornerTreatment {

  /**
   * Resolves the corner size for the given bounds and appends the corner path.
   */
  public void addCorner(
      @NonNull ShapePath shapePath,
      float angle,
      float interpolation,
      @NonNull RectF bounds,
      @NonNull CornerSize cornerSize) {

    // The size is resolved against the bounds first, so subclasses only receive a final radius,
    // never the CornerSize.
    addCornerPath(shapePath, angle, interpolation, cornerSize.getCornerSize(bounds));
  }

  /** Base corner path appender interface. */
  public abstract void addCornerPath(
          @NonNull ShapePath shapePath, float angle, float interpolation, float radius);
}
