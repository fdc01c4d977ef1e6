package app.search

import android.view.View
import androidx.databinding.ObservableField
import app.model.PlayModel
import app.model.Song
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The songs of a list for a query: the first page replaces the list, each next page is appended.
 */
class PlaylistViewModel {
    val keywordState = ObservableField<String>()
    val items = ObservableField<ArrayList<Song>>()
    val moreItems = ObservableField<ArrayList<Song>>()
    val loading = ObservableField<Int>().apply { set(View.GONE) }
    private val session = SearchSession()

    fun setQuery(query: String) {
        load(SearchFirstPage(session, query), items)
    }

    /** Loads the page after the last one, unless one is loading or there is none. */
    fun loadMore(items: ArrayList<PlayModel>, searchQuery: String) {
        if (loading.get() == View.VISIBLE || session.nextToken.isEmpty()) return
        load(SearchNextPage(session, searchQuery, items), moreItems)
    }

    private fun load(page: ObservableOnSubscribe<ArrayList<Song>>, target: ObservableField<ArrayList<Song>>) {
        loading.set(View.VISIBLE)
        Observable.create(page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            target.set(it)
            loading.set(View.GONE)
        }, { loading.set(View.GONE) })
    }
}
