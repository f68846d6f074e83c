/*
 * Reads theme attributes from a view's AttributeSet and builds a themed Context for it.
 * createThemedContext reads the materialThemeOverlay resource, wraps the context in a
 * ThemeContextWrapper with that overlay, and then applies the view's own theme attribute on top.
 * Each TypedArray is recycled right after its values are read.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import wrapper.ThemeContextWrapper;

import res.R;

/**
 * Theme工具类
 */
public abstract class ThemeUtils {
    public static final int[] themeAttrs = new int[]{android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[]{R.attr.materialThemeOverlay};

    /**
     * 获取主题资源
     *
     * @param context Context
     * @param attrs   AttributeSet.View对应的属性
     * @return 返回主题资源ID
     */
    public static int getThemeResId(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, themeAttrs);
        // Index 0 is android:theme and index 1 the app theme attribute, following themeAttrs
        // order; android:theme wins when both are set, and 0 means neither is set.
        int themeId = a.getResourceId(0, 0);
        final int attrsThemeId = a.getResourceId(1, 0);
        a.recycle();
        if (themeId != 0) {
            return themeId;
        }
        return attrsThemeId;
    }

    /**
     * 获取Overlay主题资源
     *
     * @param context      Context
     * @param attrs        AttributeSet.View对应的属性
     * @param defStyleAttr 此视图在其Theme中的默认样式属性，或0
     * @param defStyleRes  指定默认值的样式资源资源标识符，若不存在则为0
     * @return 返回主题资源ID
     */
    public static int getOverlayResId(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
        // 0 when no overlay comes from the attributes, the default style attribute or the default
        // style resource.
        final int overlayThemeId = a.getResourceId(0, 0);
        a.recycle();
        return overlayThemeId;
    }

    /**
     * 创建主题Context
     *
     * @param context      Context
     * @param attrs        AttributeSet.View对应的属性
     * @param defStyleAttr 此视图在其Theme中的默认样式属性，或0
     * @param defStyleRes  指定默认值的样式资源资源标识符，若不存在则为0
     * @return 返回主题Context
     */
    public static Context createThemedContext(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final int overlayThemeId = getOverlayResId(context, attrs, defStyleAttr, defStyleRes);
        boolean createOverlay = overlayThemeId != 0;
        // Skips wrapping when the context is already a ThemeContextWrapper for the same overlay,
        // so repeated calls do not stack identical wrappers.
        boolean alreadyThemed =
                (context instanceof ThemeContextWrapper) &&
                        ((ThemeContextWrapper) context).getThemeResId() == overlayThemeId;
        if (createOverlay && !alreadyThemed) {
            Context themedContext = new ThemeContextWrapper(context, overlayThemeId);
            final int themeId = getThemeResId(context, attrs);
            // Applied with force true, so values from the view's own theme override those from the
            // overlay.
            if (themeId != 0) themedContext.getTheme().applyStyle(themeId, true);
            return themedContext;
        }
        // With no overlay, the original context is returned and the view's theme attribute is not
        // applied here.
        return context;
    }
}
