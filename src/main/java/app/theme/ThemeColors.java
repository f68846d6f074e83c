/*
 * Static color helpers for themed views: looking up a theme attribute's color with a fallback,
 * scaling alpha, testing lightness and blending an overlay onto a background. The View-based
 * methods resolve through the view or its context, and mixViewColors chains two attribute lookups
 * into mixColors.
 */
package app.theme;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import b0.a_2;
import b3.b_2;

public abstract class ThemeColors {
    public static int applyAlpha(int color, int alpha) {
        // Scales the color's own alpha rather than replacing it: a color alpha of 200 with alpha
        // 128 gives 200*128/255 = 100 after integer division.
        return a_2.j(color, (Color.alpha(color) * alpha) / 255);
    }

    public static int resolveAttrColor(Context context, int attr, int defaultColor) {
        TypedValue value = b_2.a(context, attr);
        // Falls back to defaultColor when the lookup returns no TypedValue; value.data is used as
        // the color without checking its type.
        return value != null ? value.data : defaultColor;
    }

    public static int resolveColorByName(Context context, int attr, String name) {
        return b_2.c(context, attr, name);
    }

    public static int viewAttrColor(View view, int attr) {
        return b_2.d(view, attr);
    }

    public static int resolveViewColor(View view, int attr, int defaultColor) {
        return resolveAttrColor(view.getContext(), attr, defaultColor);
    }

    public static boolean isLightColor(int color) {
        // A color value of 0 is never treated as light, whatever the lightness test would return.
        return color != 0 && a_2.c(color) > 0.5d;
    }

    public static int overlayColor(int background, int overlay) {
        return a_2.f(overlay, background);
    }

    public static int mixColors(int background, int overlay, float alphaFraction) {
        // The overlay's alpha is multiplied by alphaFraction and rounded before blending: alpha
        // 255 with 0.5 gives round(127.5) = 128.
        return overlayColor(background, a_2.j(overlay, Math.round(((float) Color.alpha(overlay)) * alphaFraction)));
    }

    public static int mixViewColors(View view, int backgroundAttr, int overlayAttr, float alphaFraction) {
        return mixColors(viewAttrColor(view, backgroundAttr), viewAttrColor(view, overlayAttr), alphaFraction);
    }
}
