/*
 * Holds one settings row's values for SettingsAdapter: icon and title resource ids, subtitle text
 * and a tap listener. Only the subtitle can change after construction. A null subtitle hides the
 * subtitle line and a null listener hides the arrow.
 */
package app.settings;

import android.view.View;

/**
 * One row of a settings list: icon, title, optional subtitle and an optional tap action.
 */
public class SettingsItem {
    private final int iconRes;
    private final int titleRes;
    private String subtitle;
    private final View.OnClickListener listener;

    /**
     * The three-argument form builds a row with no action.
     */
    public SettingsItem(int iconRes, int titleRes, String subtitle) {
        this(iconRes, titleRes, subtitle, null);
    }

    public SettingsItem(int iconRes, int titleRes, String subtitle, View.OnClickListener listener) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.listener = listener;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * The new text shows only once the adapter rebinds the row.
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
