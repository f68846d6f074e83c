/*
 * Bitmap pixel formats a decoder may prefer, with ARGB_8888 as DEFAULT.
 */
package app.imaging;

public enum DecodeFormat {

    PREFER_ARGB_8888,

    PREFER_RGB_565;

    public static final DecodeFormat DEFAULT = DecodeFormat.PREFER_ARGB_8888;
}
