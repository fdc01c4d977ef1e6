package app.favorite

import app.model.FavoriteModel
import app.playback.PlaybackManager

/**
 * A host that opens a list of songs at a position.
 */
interface PlaylistHost : PlaybackManager {
    fun showDataSet(items: ArrayList<FavoriteModel>, position: Int)
}
