/*
 * A corner size equal to an inner CornerSize plus a fixed offset, clamped so it is never below
 * zero. The constructor flattens nested sums, so every instance wraps a non-sum size and holds the
 * combined offset.
 */
package shape.corner;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

/** A CornerSize that adds or subtracts a given offset to another CornerSize. */
public final class SumCornerSize implements CornerSize {
  public final CornerSize cornerSize;
  public final float offset;

  public SumCornerSize(float offset, CornerSize cornerSize) {
    // For example, new SumCornerSize(2, new SumCornerSize(3, a)) ends up wrapping a with offset 5.
    while (cornerSize instanceof SumCornerSize) {
      offset += ((SumCornerSize) cornerSize).offset;
      cornerSize = ((SumCornerSize) cornerSize).cornerSize;
    }
    this.cornerSize = cornerSize;
    this.offset = offset;
  }

  @Override
  public float getCornerSize(@NonNull RectF rectF) {
    // With an inner size of 4 and offset -6, the result is max(0, -2) = 0.
    return Math.max(0, cornerSize.getCornerSize(rectF) + offset);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SumCornerSize)) {
      return false;
    }
    SumCornerSize that = (SumCornerSize) o;
    return cornerSize.equals(that.cornerSize) && offset == that.offset;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {cornerSize, offset});
  }
}
