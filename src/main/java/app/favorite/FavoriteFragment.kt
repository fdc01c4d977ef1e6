/*
 * Shows the favorites list in a dialog fragment. onCreateView creates a fresh FavoriteViewModel
 * and binds it and this fragment into the layout. It then wires a BaseAdapter that loads images
 * with Glide, observes the view model's pages, and resets the page and item list. Finally it loads
 * favorites on the io scheduler and hands them to a FavoriteSubscriber on the main thread.
 * onPageChanged passes the adapter's items and the page to the host activity's controller. Any
 * member that reads binding, favorite or adapter needs onCreateView to have run first.
 */
package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.FavoriteListBinding
import app.search.FavoriteSubscriber
import app.search.FavoriteViewModel
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseAdapter
import com.bumptech.glide.Glide
import com.liketrotsong.oldpopsongbesthit.R
import com.model.PlayModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FavoriteFragment : BaseDialogFragment() {

    companion object {
        val instance = FavoriteFragment()

        fun newInstance() = FavoriteFragment()

        /**
         * JvmStatic makes these static methods for Java callers. Both read lateinit fields, so
         * they throw UninitializedPropertyAccessException before onCreateView assigns them.
         */
        @JvmStatic
        fun getViewModel(fragment: FavoriteFragment) = fragment.favorite

        @JvmStatic
        fun getAdapter(fragment: FavoriteFragment) = fragment.adapter
    }

    lateinit var binding: FavoriteListBinding
    lateinit var favorite: FavoriteViewModel
    lateinit var adapter: BaseAdapter<Any>

    val pageObserver: Observer<Int> = HistoryRemoveObserver(this)
    val itemListener = ViewModelHolder(this)

    override fun onDestroyView() {

        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        favorite = FavoriteViewModel()

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favorite, container, false)
        binding.listModel = this
        binding.itemModel = favorite

        adapter = BaseAdapter(requireActivity().applicationContext, 1, itemListener)
        adapter.glide = Glide.with(this)

        adapter.setHasStableIds(true)
        binding.recyclerView.adapter = adapter

        favorite.pages.observe(this, pageObserver)
        val context = requireContext()
        // Page and items are reset before the load starts, so the subscriber fills the list from
        // page 0.
        favorite.page.set(0)
        favorite.items.clear()

        favorite.repoHelper.loadFavorites(context).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                FavoriteSubscriber(
                        favorite
                )
        )

        return binding.root
    }

    override fun onPageChanged(page: Int) {

        val size = adapter.items.size
        // An empty list is skipped. Otherwise the host must implement MainActivityController and
        // the items must be an ArrayList, or the casts throw ClassCastException.
        if (size > 0) {

            val items = adapter.items
            (fragmentInteraction as MainActivityController).showDataSet(items as ArrayList<PlayModel>, page)
        }
    }
}
