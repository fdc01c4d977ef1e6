package app.search

import android.view.View
import androidx.databinding.ObservableField
import app.model.PlayModel
import app.model.Song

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

    private fun load(page: e.a.f_2<ArrayList<Song>>, target: ObservableField<ArrayList<Song>>) {
        loading.set(View.VISIBLE)
        e.a.d_2.a(page).subscribeOn(e.a.g.b_2.a()).observeOn(e.a.a.a.b_2.a()).subscribe({
            target.set(it)
            loading.set(View.GONE)
        }, { loading.set(View.GONE) })
    }
}
