package app.favorite

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.PlayModel

/**
 * Scroll listener for search list
 */
class SearchScrollListener(private val fragment: SearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(fragment) {
            val manager = binding.rvSearchList.layoutManager as LinearLayoutManager
            // Only a downward scroll (positive dy) can trigger a load. Upward scrolls never do.
            if (dy > 0) {
                // Load the next page once the end of the list is reached and nothing is loading
                if (binding.includeLoading.visibility == View.GONE && manager.findFirstVisibleItemPosition() + manager.childCount >= manager.itemCount) {
                    // Every page uses the query the fragment was created with.
                    search.loadMore(items = adapter.items as ArrayList<PlayModel>, searchQuery = param1)
                }
            }
        }
    }

}
