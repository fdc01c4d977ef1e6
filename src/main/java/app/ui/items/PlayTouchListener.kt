/*
 * Starts a drag of the row as soon as a finger goes down on the view it watches, if the holder has
 * a touch helper.
 */
package app.ui.items

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Starts dragging the row when its thumbnail is pressed.
 */
class PlayTouchListener(private val holder: PlayViewHolder<*>) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            PlayViewHolder.getTouchHelper(holder)?.startDrag(holder)
        }
        // Returning false lets the same touch reach the view's other handlers.
        return false
    }
}
