/*
 * Shows the loading view from subscription until an error or completion, and fills the favorites
 * from each list it receives.
 */
package app.search

import android.view.View
import app.model.FavoriteModel
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Fills the favorites list with what was loaded and shows the empty view when nothing was.
 */
class FavoriteSubscriber(private val favorite: FavoriteViewModel) : Observer<ArrayList<FavoriteModel>> {
    override fun onSubscribe(d: Disposable) {
        favorite.loadingFlag.set(View.VISIBLE)
    }

    override fun onNext(list: ArrayList<FavoriteModel>) {
        // Every loaded song counts as saved.
        list.forEach { it.favorite = true }
        favorite.items.addAll(list)
        // favorites is replaced by each list, while items keeps what it already held.
        favorite.favorites.clear()
        favorite.favorites.addAll(list)
        // An empty list shows the empty view, and any other list hides it.
        favorite.emptyFlag.set(if (list.isEmpty()) View.VISIBLE else View.GONE)
    }

    override fun onError(e: Throwable) {
        favorite.loadingFlag.set(View.GONE)
    }

    override fun onComplete() {
        favorite.loadingFlag.set(View.GONE)
    }
}
