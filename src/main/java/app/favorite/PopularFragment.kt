/*
 * Shows a list in a dialog fragment, wired to two view models and three helper objects.
 * onCreateView makes new view models, inflates the binding, gives the RecyclerView an adapter and
 * a scroll listener, observes favorite pages and sets the search query. The helpers hold this
 * fragment and can reach its lateinit fields, which are usable only once onCreateView has set
 * them. onPageChanged passes the adapter items and the page to the host.
 */
package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentPopularBinding
import app.model.PlayModel
import app.search.FavoriteViewModel
import app.search.PlaylistViewModel
import app.ui.base.BaseAdapter
import app.ui.base.BaseDialogFragment
import app.ui.listener.ItemChangeListener
import com.bumptech.glide.Glide
import com.liketrotsong.oldpopsongbesthit.R
import com.ob.LoadLib

class PopularFragment : BaseDialogFragment() {

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        /**
         * Every caller gets a new fragment, so none outlives the activity that showed it.
         */
        val instance: PopularFragment
            get() = PopularFragment()
    }

    lateinit var binding: FragmentPopularBinding
    lateinit var adapter: BaseAdapter<Any>
    lateinit var search: PlaylistViewModel
    lateinit var favorite: FavoriteViewModel

    /**
     * These are built when the fragment is constructed, before onCreateView has set the lateinit
     * fields they are given access to.
     */
    private val favoriteObserver: Observer<Int> = PopularObserver(fragment = this)
    private val itemListener: RecyclerView.OnScrollListener = LoadMoreScrollListener(fragment = this)
    private val adapterListener: ItemChangeListener = FavoriteItemListener(fragment = this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        search = PlaylistViewModel()
        favorite = FavoriteViewModel()
        binding = DataBindingUtil.inflate<FragmentPopularBinding>(inflater, R.layout.fragment_popular, container, false).apply {
            lifecycleOwner = this@PopularFragment
            search = this@PopularFragment.search
            adapter = BaseAdapter<Any>(requireActivity().applicationContext, 2, adapterListener).apply {
                glide = Glide.with(this@PopularFragment)
                // Stable ids let RecyclerView keep item views across updates, so the adapter must
                // give each item its own id.
                setHasStableIds(true)
            }
            rvPopularList.adapter = this@PopularFragment.adapter
            rvPopularList.addOnScrollListener(itemListener)
        }

        favorite.pages.observe(this, favoriteObserver)

        search.setQuery(LoadLib.instance.arg13())

        return binding.root
    }

    /**
     * Nothing is passed on for an empty list. The host must implement PlaylistHost, or the cast
     * throws ClassCastException.
     */
    override fun onPageChanged(page: Int) {
        if (adapter.items.size > 0) {
            (fragmentInteraction as PlaylistHost).showDataSet(adapter.items as ArrayList<PlayModel>, page)
        }
    }

}
