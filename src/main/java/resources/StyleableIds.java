/*
 * Re-exports the HeyMainTitleBar attribute array and the indexes of its text and clock attributes
 * from R.
 */
package resources;

import com.mivelia.qianji.watchand.R;

public class StyleableIds {
    public static final int[] HeyMainTitleBar = R.styleable.HeyMainTitleBar;
    public static final int HeyMainTitleBar_heyText = R.styleable.HeyMainTitleBar_heyText;
    public static final int HeyMainTitleBar_heyShowClock = R.styleable.HeyMainTitleBar_heyShowClock;
}
