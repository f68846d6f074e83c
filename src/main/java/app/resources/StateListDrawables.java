/*
 * Declares two int ids as compile-time constants, inlined wherever they are read.
 */
package app.resources;

public abstract class StateListDrawables {

    public final static int hey_pressed_state_list = 0x7f02000a;
    public final static int hey_press_state_list = 0x7f020009;

}
