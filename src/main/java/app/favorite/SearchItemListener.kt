/*
 * Handles adapter item events for a SearchFragment. An insertion sends the whole non-empty list
 * and the index to the PlaylistHost. A removal asks the fragment's FavoriteViewModel to remove the
 * model at that index.
 */
package app.favorite

import app.model.FavoriteModel
import app.model.PlayModel
import app.ui.listener.ItemChangeListener

class SearchItemListener(private val fragment: SearchFragment) : ItemChangeListener {

    override fun onItemInserted(index: Int, model: FavoriteModel) {
        if (fragment.adapter.items.size > 0) {
            (fragment.fragmentInteraction as PlaylistHost).showDataSet(fragment.adapter.items as ArrayList<PlayModel>, index)
        }
    }

    override fun onItemRemoved(index: Int, model: FavoriteModel) {
        fragment.favorite.removeFavorite(fragment.requireContext(), index, model)
    }

}
