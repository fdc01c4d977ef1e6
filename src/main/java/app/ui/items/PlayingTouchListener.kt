/*
 * Starts a drag of the row when a finger goes down on the watched view, provided the holder has a
 * touch helper.
 */
package app.ui.items

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Starts dragging the row when its thumbnail is pressed.
 */
class PlayingTouchListener(private val holder: PlayingViewHolder<*>) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            PlayingViewHolder.getTouchHelper(holder)?.startDrag(holder)
        }
        // false leaves the event unconsumed, so clicks still work.
        return false
    }
}
