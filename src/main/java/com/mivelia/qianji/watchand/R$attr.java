/*
 * Holds the int IDs of the four lpv_ view attributes, which R$styleable.LinearProgressView lists
 * in this same order.
 */
package com.mivelia.qianji.watchand;

public final class R$attr {
    public static final int lpv_bgcolor = 2130969301;
    public static final int lpv_corner_radius = 2130969302;
    public static final int lpv_progress_color = 2130969303;
    public static final int lpv_progress_value = 2130969304;
}
