/*
 * Re-exports one layout resource id from the app's R class.
 */
package resources;

import com.mivelia.qianji.watchand.R;

public class LayoutIds {
    public static final int hey_default_title_bar = R.layout.hey_default_title_bar;
}
