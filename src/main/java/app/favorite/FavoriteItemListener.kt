/*
 * Relays list item changes to the fragment. An insert hands the adapter's items and the position
 * to the host activity's controller when the list is non-empty. A removal asks the fragment's
 * favorite view model to remove that model.
 */
package app.favorite

import app.ui.listener.ItemChangeListener
import com.model.PlayModel
import java.util.ArrayList

class FavoriteItemListener(private val fragment: PopularFragment) : ItemChangeListener {

    override fun onItemInserted(position: Int, model: PlayModel) {

        fragment.apply {
            val size = adapter.items.size
            if (size > 0) {

                val items = adapter.items
                (fragmentInteraction as MainActivityController).showDataSet(
                        items as ArrayList<PlayModel>, position
                )
            }
        }
    }

    override fun onItemRemoved(position: Int, model: PlayModel) {
        fragment.favorite.removeFavorite(fragment.requireContext(), position, model)
    }
}
