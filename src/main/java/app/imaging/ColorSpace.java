/*
 * Two color spaces, SRGB and DISPLAY_P3, for choosing a decode target.
 */
package app.imaging;

public enum ColorSpace {

    SRGB,

    DISPLAY_P3;
}
