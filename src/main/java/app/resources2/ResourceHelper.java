/*
 * Static helpers that pass a context and resource id to ColorResources for color state lists and
 * to g0_2.g() for drawables.
 */
package app.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.g0_2;

import app.colors.ColorResources;

public abstract class ResourceHelper
{
    public static ColorStateList getColorStateList(Context context, int resId){
        return ColorResources.getColorStateList(context,resId);
    }

    public static Drawable getDrawable(Context context, int resId){
        return g0_2.g().i(context,resId);
    }


}
