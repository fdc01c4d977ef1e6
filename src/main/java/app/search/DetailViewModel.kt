package app.search

import androidx.lifecycle.MutableLiveData
import app.model.FavoriteModel

/**
 * The songs of the detail screen and the one that is current.
 */
class DetailViewModel(val items: ArrayList<FavoriteModel>) {
    @JvmField var currentPosition = -1

    /** Posted each time another song becomes current. */
    val current = MutableLiveData<Void>()

    fun getCurrentItem(): DetailModel {
        val item = items[currentPosition]
        return DetailModel(item.title, item.id)
    }

    /** Leaves no song current. */
    fun reset() {
        currentPosition = -1
    }

    fun select(position: Int) {
        currentPosition = position
        current.value = null
    }
}
