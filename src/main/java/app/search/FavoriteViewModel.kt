package app.search

import android.content.Context
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.database.repository.FavoriteRepository
import app.model.FavoriteModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The favourites of one screen: the saved list with its empty and loading views, and the
 * favourite state of songs that are saved or removed.
 */
class FavoriteViewModel {
    @JvmField val favorites = ObservableArrayList<FavoriteModel>()
    @JvmField val emptyFlag = ObservableField<Int>().apply { set(View.GONE) }
    @JvmField val loadingFlag = ObservableField<Int>().apply { set(View.VISIBLE) }

    /** The position of a row whose favourite changed. */
    val pages = MutableLiveData<Int>()
    val page = ObservableField<Int>()
    val items = ArrayList<FavoriteModel>()
    val repoHelper = FavoriteRepository()

    /** Whether the song last checked is saved. */
    val favoriteState = MutableLiveData<Boolean>()

    /** Saves the song, or removes it when it is saved, then posts its position. */
    fun toggleFavorite(context: Context, position: Int, model: FavoriteModel) {
        val saved = model.favorite
        val task = if (saved) repoHelper.deleteFavorite(context, model) else repoHelper.insertFavorite(context, model)
        task.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            model.favorite = !saved
            pages.value = position
        }, {})
    }

    fun removeFavorite(context: Context, position: Int, model: FavoriteModel) =
        toggleFavorite(context, position, model)

    fun checkFavorite(context: Context, id: String) {
        repoHelper.isFavorite(context, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ favoriteState.value = it }, {})
    }
}
