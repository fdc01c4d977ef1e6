package app.favorite

import androidx.lifecycle.Observer

/**
 * Redraws the row whose favourite changed.
 */
class PopularObserver(private val fragment: PopularFragment) : Observer<Int> {
    override fun onChanged(position: Int) {
        fragment.adapter.notifyItemChanged(position)
    }
}
