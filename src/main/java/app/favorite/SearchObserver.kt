package app.favorite

import androidx.lifecycle.Observer

/**
 * Redraws the row whose favourite changed.
 */
class SearchObserver(private val fragment: SearchFragment) : Observer<Int> {
    override fun onChanged(position: Int) {
        fragment.adapter.notifyItemChanged(position)
    }
}
