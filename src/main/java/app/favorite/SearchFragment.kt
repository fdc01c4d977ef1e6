/*
 * Shows search results for one keyword in a dialog fragment. newInstance stores the keyword in the
 * arguments, and onCreate reads it back into param1. onCreateView then builds the binding, adapter
 * and view models, sets the keyword state and query from param1, and observes favorite pages.
 * SearchObserver, SearchItemListener and SearchScrollListener are given this fragment. The scroll
 * listener reads param1 and the adapter items to ask for more results, so param1 must be set
 * before scrolling starts.
 */
package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSearchBinding
import app.model.PlayModel
import app.search.FavoriteViewModel
import app.search.PlaylistViewModel
import app.ui.base.BaseAdapter
import app.ui.base.BaseDialogFragment
import app.ui.listener.ItemChangeListener
import com.bumptech.glide.Glide
import com.liketrotsong.oldpopsongbesthit.R

/**
 * This key is shared by newInstance and onCreate, so both read and write the same argument.
 */
private const val ARG_PARAM1 = "param1"

class SearchFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(param1: String) = SearchFragment().apply {
            arguments = Bundle().apply { putString(ARG_PARAM1, param1) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    lateinit var binding: FragmentSearchBinding
    lateinit var search: PlaylistViewModel
    lateinit var favorite: FavoriteViewModel
    lateinit var param1: String
    lateinit var adapter: BaseAdapter<Any>

    private val favoriteObserver: Observer<Int> = SearchObserver(fragment = this)
    private val searchItemListener: ItemChangeListener = SearchItemListener(fragment = this)
    private val scrollListener: RecyclerView.OnScrollListener = SearchScrollListener(fragment = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing string throws at the !!. With no arguments at all, param1 stays unset, and the
        // first read of it in onCreateView throws UninitializedPropertyAccessException.
        arguments?.let { param1 = it.getString(ARG_PARAM1)!! }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        search = PlaylistViewModel()
        favorite = FavoriteViewModel()
        binding = DataBindingUtil.inflate<FragmentSearchBinding>(inflater, R.layout.fragment_search, container, false).apply {
            lifecycleOwner = this@SearchFragment
            search = this@SearchFragment.search
            adapter = BaseAdapter<Any>(requireActivity().applicationContext, 2, searchItemListener).apply {
                glide = Glide.with(this@SearchFragment)
                setHasStableIds(true)
            }
            rvSearchList.adapter = this@SearchFragment.adapter
            rvSearchList.addOnScrollListener(scrollListener)
        }

        // The binding's keyword state and the view model query both get the same param1.
        with(search) {
            // Store the keyword and notify its observers only when it changed
            keywordState.set(param1)
            setQuery(param1)
        }

        favorite.pages.observe(this, favoriteObserver)

        return binding.root
    }

    /**
     * Only a non-empty list goes to the PlaylistHost, together with the page the caller passed in.
     */
    override fun onPageChanged(page: Int) {
        if (adapter.items.size > 0) {
            (fragmentInteraction as PlaylistHost).showDataSet(adapter.items as ArrayList<PlayModel>, page)
        }
    }

}
