/*
 * Pairs the attribute array that obtainStyledAttributes reads with the position of each attribute
 * inside the returned TypedArray.
 */
package com.mivelia.qianji.watchand;

public final class R$styleable {
    /**
     * The entries equal R$attr.lpv_bgcolor through R$attr.lpv_progress_value in that order, and
     * the index constants below are positions in this array: index 2 reads 2130969303, which is
     * lpv_progress_color. Reordering the array without changing the indexes makes each read pick
     * up another attribute.
     */
    public static final int[] LinearProgressView = {2130969301, 2130969302, 2130969303, 2130969304};
    public static final int LinearProgressView_lpv_bgcolor = 0;
    public static final int LinearProgressView_lpv_corner_radius = 1;
    public static final int LinearProgressView_lpv_progress_color = 2;
    public static final int LinearProgressView_lpv_progress_value = 3;
}
