/*
 * Re-exports one dimension resource id from the app's R class.
 */
package resources;

import com.mivelia.qianji.watchand.R;

public class DimenIds {
    public static final int hey_content_horizontal_distance = R.dimen.hey_content_horizontal_distance;
}
