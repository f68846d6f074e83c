/*
 * Declares three int color ids as compile-time constants, inlined into every referencing class.
 */
package app.resources;

public abstract class ColorIds {

    public final static int color_switch_sound_off = 0x7f100001;

    public final static int color_switch_sound_on = 0x7f100002;

    public final static int color_numberpicker_click = 0x7f100000;

}
