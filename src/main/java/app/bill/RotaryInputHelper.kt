/*
 * Makes a view take focus and scroll vertically when the watch crown turns.
 */
package app.bill

import android.view.MotionEvent
import android.view.View
import androidx.core.view.InputDeviceCompat
import androidx.core.view.ViewConfigurationCompat
import android.view.ViewConfiguration
import kotlin.math.roundToInt

/**
 * Lets the watch crown (rotary encoder) scroll a view.
 */
object RotaryInputHelper {
    fun setupRotaryInput(v: View?) {
        if (v == null) return
        v.isFocusable = true
        v.isFocusableInTouchMode = true
        // Rotary scroll events are sent to the focused view, so the view must hold focus for the
        // listener to fire.
        v.requestFocus()
        v.setOnGenericMotionListener { view, event ->
            if (event.action == MotionEvent.ACTION_SCROLL && event.isFromSource(InputDeviceCompat.SOURCE_ROTARY_ENCODER)) {
                val factor = ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(view.context), view.context)
                // The axis value is negated and scaled by the platform's vertical scroll factor.
                // Returning true marks the event consumed; other events go on to default handling.
                view.scrollBy(0, (-event.getAxisValue(MotionEvent.AXIS_SCROLL) * factor).roundToInt())
                true
            } else {
                false
            }
        }
    }
}
