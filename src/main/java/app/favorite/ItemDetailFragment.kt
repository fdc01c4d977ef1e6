/*
 * Runs the player screen for a list of songs. onCreateView builds the detail and favourite view
 * models, binds the layout and fills the list adapter. It then wires the buttons and observers and
 * finally selects the start position. The observers call into the static helpers, which refresh
 * the title, web page and scroll position. newInstance must set songs and start before the view is
 * created, because onCreateView reads both.
 */
package app.favorite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding.DetailBinding
import app.databinding.PlayerBindingImpl
import app.model.FavoriteModel
import app.search.DetailViewModel
import app.search.FavoriteViewModel
import app.share.ShareHelper
import app.ui.base.BaseAdapter
import app.ui.base.BaseDialogFragment
import com.bumptech.glide.Glide
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.liketrotsong.oldpopsongbesthit.R

/**
 * The player screen of a list: the current song's title and page, and the list with the current
 * song marked.
 */
class ItemDetailFragment : BaseDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(items: ArrayList<*>, position: Int) = ItemDetailFragment().apply {
            // The cast is unchecked, so a list of another type fails only when an element is later
            // read as a FavoriteModel.
            @Suppress("UNCHECKED_CAST")
            songs = items as ArrayList<FavoriteModel>
            start = position
        }

        /** Shows the current song's title. */
        @JvmStatic
        fun resetControls(fragment: ItemDetailFragment) {
            // executePendingBindings writes the title at once instead of waiting for the scheduled
            // rebind.
            fragment.binding.setDetailModel(fragment.viewModel.getCurrentItem())
            fragment.binding.executePendingBindings()
        }

        /** Plays the current song from its start. */
        @JvmStatic
        fun resetTimer(fragment: ItemDetailFragment) {
            // Loads link(), which is built from the current item, so the web view follows each
            // song change.
            fragment.binding.webView.loadUrl(fragment.link())
        }

        /** Brings the current song's row into view. */
        @JvmStatic
        fun resetProgress(fragment: ItemDetailFragment) {
            fragment.binding.recyclerView.scrollToPosition(fragment.viewModel.currentPosition)
        }

        @JvmStatic
        fun getContentBinding(fragment: ItemDetailFragment): DetailBinding = fragment.binding

        @JvmStatic
        fun getBinding(fragment: ItemDetailFragment) = fragment.binding

        @JvmStatic
        fun getAdapter(fragment: ItemDetailFragment) = fragment.adapter

        @JvmStatic
        fun getFavoriteViewModel(fragment: ItemDetailFragment) = fragment.favorite
    }

    private var songs = ArrayList<FavoriteModel>()
    private var start = 0
    /**
     * These are lateinit, so reading them before onCreateView throws.
     */
    lateinit var binding: PlayerBindingImpl
    lateinit var adapter: BaseAdapter<FavoriteModel>
    lateinit var viewModel: DetailViewModel
    lateinit var favorite: FavoriteViewModel
    val holder = FragmentHolder(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both view models are rebuilt each time onCreateView runs, so their state lasts only as
        // long as the view.
        viewModel = DetailViewModel(songs)
        favorite = FavoriteViewModel()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_player, container, false)
        binding.setViewModel(viewModel)
        adapter = BaseAdapter<FavoriteModel>(requireContext(), 3, ItemActionListener(this)).apply {
            glide = Glide.with(this@ItemDetailFragment)
            items.addAll(songs)
        }
        binding.recyclerView.adapter = adapter
        binding.backButton.setOnClickListener { requireActivity().onBackPressed() }
        binding.shareButton.setOnClickListener { ShareHelper.shareMessage(requireContext(), link()) }
        binding.favButton.setOnClickListener {
            val song = songs[viewModel.currentPosition]
            // The last observed favourite state is copied into the song before toggling. If no
            // state has arrived yet, `== true` turns the null into false.
            song.favorite = favorite.favoriteState.value == true
            favorite.toggleFavorite(requireContext(), viewModel.currentPosition, song)
        }
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed, not
        // when the fragment is.
        viewModel.current.observe(viewLifecycleOwner, ResetObserver<Void>(this))
        favorite.favoriteState.observe(viewLifecycleOwner, ColorFilterObserver<Boolean>(this))
        favorite.pages.observe(viewLifecycleOwner, Observer {
            adapter.notifyItemChanged(it)
            // Redraws the changed row, then rechecks the current song's favourite state. The !!
            // throws if that song has no id.
            favorite.checkFavorite(requireContext(), viewModel.getCurrentItem().id!!)
        })
        // The start position is selected after the observers are in place, so the first
        // current-song change is observed.
        viewModel.select(start)
        return binding.root
    }

    /** The page of the current song on the site. */
    fun link() = FirebaseRemoteConfig.getInstance().getString("watch_url") + viewModel.getCurrentItem().id
}
