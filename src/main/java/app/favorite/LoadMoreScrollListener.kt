/*
 * Asks the fragment's search to load more items when the user scrolls down and the end of the
 * popular list is on screen.
 */
package app.favorite

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.model.PlayModel
import com.ob.LoadLib

class LoadMoreScrollListener(val fragment: PopularFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        fragment.apply {

            val layoutManager = binding.rvPopularList.layoutManager as LinearLayoutManager
            // Only downward scrolls count.
            if (dy > 0) {

                // Load the next page once the end of the list is visible and nothing is loading
                if (binding.includeLoading.visibility == View.GONE) {

                    val position = layoutManager.findFirstVisibleItemPosition()
                    val visibleItemCount = layoutManager.childCount
                    val totalItemCount = layoutManager.itemCount

                    // With the first visible item at 10, 5 items visible and 15 in total, 10 + 5
                    // >= 15 triggers a load.
                    if (position + visibleItemCount >= totalItemCount)
                        search.loadMore(adapter.items as ArrayList<PlayModel>, LoadLib.instance.arg13())
                }
            }
        }
    }
}
