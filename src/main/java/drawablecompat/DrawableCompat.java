/*
 * Routes drawable operations through static helpers that call the platform Drawable methods
 * directly, with no version checks or fallbacks. The top-level methods delegate to one of three
 * nested helper classes, each grouped by concern: tinting and hotspots, mirroring and child
 * access, and layout direction. wrap returns its argument unchanged, so any tint or state set
 * through these helpers lands on the original drawable. No class here keeps state, and every
 * method is static.
 */
package drawablecompat;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.WrappedDrawable;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Abstract with only static members, so it is used through its methods and never instantiated.
 */
public abstract class DrawableCompat {

    // Drawables are used as they are; no wrapper is created.
    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    // Returns the inner drawable of a wrapper, else the drawable itself.
    public static Drawable unwrap(Drawable drawable) {
        // Only a WrappedDrawable is unwrapped, and only one level deep. Since wrap never creates one,
        // anything from wrap comes back unchanged.
        return drawable instanceof WrappedDrawable ? ((WrappedDrawable) drawable).getWrappedDrawable() : drawable;
    }

    /**
     * Goes through the tint helper, not the state helper, because that is where the hotspot calls
     * are grouped.
     */
    public static void setHotspot(Drawable drawable, float x, float y) {
        DrawableTintHelper.setHotspot(drawable, x, y);
    }

    public static void setAutoMirrored(Drawable drawable, boolean mirror) {
        DrawableStateHelper.setAutoMirrored(drawable, mirror);
    }

    public static boolean isAutoMirrored(Drawable drawable) {
        return DrawableStateHelper.isAutoMirrored(drawable);
    }

    /**
     * Passes back the platform result, which is true when the direction change altered the
     * drawable's appearance and it needs redrawing.
     */
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        return DrawableLayoutHelper.setLayoutDirection(drawable, layoutDirection);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return DrawableLayoutHelper.getLayoutDirection(drawable);
    }

    public static void setTint(Drawable drawable, int color) {
        DrawableTintHelper.setTint(drawable, color);
    }

    public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
        DrawableTintHelper.setTintList(drawable, colorStateList);
    }

    public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
        DrawableTintHelper.setTintMode(drawable, mode);
    }

    public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
        DrawableTintHelper.setHotspotBounds(drawable, left, top, right, bottom);
    }

    /**
     * Calls the drawable directly instead of going through a helper; it removes whatever color
     * filter is currently set.
     */
    public static void clearColorFilter(Drawable drawable) {
        drawable.clearColorFilter();
    }

    /**
     * Tint, hotspot, inflation, theming and color-filter calls, each a one-line pass-through to
     * the Drawable method of the same name.
     */
    public abstract static class DrawableTintHelper {

        public static void setHotspotBounds(Drawable drawable, int left, int top, int right, int bottom) {
            drawable.setHotspotBounds(left, top, right, bottom);
        }


        public static void setTint(Drawable drawable, int color) {
            drawable.setTint(color);
        }

        public static void setTintList(Drawable drawable, ColorStateList colorStateList) {
            drawable.setTintList(colorStateList);
        }

        public static void setTintMode(Drawable drawable, PorterDuff.Mode mode) {
            drawable.setTintMode(mode);
        }

        public static void setHotspot(Drawable drawable, float x, float y) {
            drawable.setHotspot(x, y);
        }


        /**
         * Inflates from XML against a theme; IO and parser errors from the platform reach the
         * caller unchanged.
         */
        public static void inflate(Drawable drawable, Resources r, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(r, parser, attrs, theme);
        }

        /**
         * Reports whether the drawable has theme attributes that applyTheme could resolve.
         */
        public static boolean canApplyTheme(Drawable drawable) {
            return drawable.canApplyTheme();
        }

        public static void applyTheme(Drawable drawable, Resources.Theme theme) {
            drawable.applyTheme(theme);
        }

        public static ColorFilter getColorFilter(Drawable drawable) {
            return drawable.getColorFilter();
        }
    }

    /**
     * Mirroring, alpha and child-drawable access, each forwarded straight to the platform object.
     */
    public abstract static class DrawableStateHelper{

        public static void setAutoMirrored(Drawable drawable, boolean mirror) {

            drawable.setAutoMirrored(mirror);

        }

        public static boolean isAutoMirrored(Drawable drawable) {
            return drawable.isAutoMirrored();
        }

        /**
         * The index goes straight to the container state, so the platform does any range checking.
         */
        public static Drawable getChild(DrawableContainer.DrawableContainerState drawableContainerState, int index) {
            return drawableContainerState.getChild(index);
        }

        /**
         * Returns only the drawable held directly inside the inset and does not descend further.
         */
        public static Drawable getDrawable(InsetDrawable insetDrawable) {
            return insetDrawable.getDrawable();
        }

        public static int getAlpha(Drawable drawable) {
            return drawable.getAlpha();
        }

    }

    /**
     * Layout-direction get and set, forwarded to the drawable.
     */
    public abstract static class DrawableLayoutHelper {

        public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
            return drawable.setLayoutDirection(layoutDirection);
        }

        public static int getLayoutDirection(Drawable drawable) {
            return drawable.getLayoutDirection();
        }

    }

}
