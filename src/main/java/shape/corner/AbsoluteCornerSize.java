/*
 * A fixed corner size that ignores the bounds. Two instances are equal when their sizes compare
 * equal with ==.
 */
package shape.corner;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** A CornerSize that will return a constant size for any call to getCornerSize(). */
public final class AbsoluteCornerSize implements CornerSize {
  public final float size;

  public AbsoluteCornerSize(float size) {
    this.size = size;
  }

  @Override
  public float getCornerSize(@NonNull RectF rectF) {
    return size;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    return this.size == that.size;
  }

  @Override
  public int hashCode() {
    // Hashes a one-element array of the boxed size, which gives 31 + Float.hashCode(size).
    return Arrays.hashCode(new Object[] {size});
  }
}
