/*
 * Binds a list of songs to rows of one fixed kind. The constructor's view type chooses the layout
 * and view holder, and each bind sets the row's content, its selected state and two click
 * handlers. A tap on a row or on its favourite icon goes through click, which acts according to
 * the kind of listener given. Items are read as FavoriteModel wherever an id or click is handled.
 */
package app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FavoriteItemBinding
import app.databinding.PlayItemBinding
import app.databinding.PlayingItemBinding
import app.favorite.ViewModelHolder
import app.model.FavoriteModel
import app.ui.base.adapter.BaseViewHolder
import app.ui.items.FavoriteViewHolder
import app.ui.items.PlayViewHolder
import app.ui.items.PlayingViewHolder
import app.ui.listener.ItemChangeListener
import com.bumptech.glide.RequestManager
import com.liketrotsong.oldpopsongbesthit.R

/**
 * The rows of a song list: 1 favourites, 2 search results, 3 the detail screen's list. A row tap
 * and its favourite icon go to the listener.
 */
class BaseAdapter<T>(val context: Context, private val viewType: Int, private val listener: BaseListener) :
    RecyclerView.Adapter<BaseViewHolder<T>>() {

    /**
     * This must be set before the first row is created, or Kotlin throws when onCreateViewHolder
     * reads it.
     */
    lateinit var glide: RequestManager
    val items = ArrayList<T>()

    /** The row marked as current. */
    @JvmField var currentPosition = -1

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = viewType

    /**
     * The id comes from the hash of videoid, and a null videoid gives 0.
     */
    override fun getItemId(position: Int) = (items[position] as FavoriteModel).videoid.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        // 1 selects the favourite layout, 2 the search result layout, and any other value the
        // detail list layout.
        val layout = when (viewType) {
            1 -> R.layout.item_favorite
            2 -> R.layout.item_play
            else -> R.layout.item_playing
        }
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layout, parent, false)
        return when (viewType) {
            1 -> FavoriteViewHolder(context, binding, glide)
            2 -> PlayViewHolder(context, binding, null, glide)
            else -> PlayingViewHolder(context, binding, null, glide)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bind(items[position], position)
        // Runs the bindings now, so the row shows its item before it is drawn.
        holder.rowBinding.executePendingBindings()
        // Only the row at currentPosition looks selected. With the default of -1, no row does.
        holder.itemView.isSelected = position == currentPosition
        // The position is read at tap time, because the row may have moved since it was bound.
        holder.itemView.setOnClickListener { click(holder.adapterPosition, false) }
        favoriteIcon(holder.rowBinding).setOnClickListener { click(holder.adapterPosition, true) }
    }

    /**
     * Any binding that is not one of the three kinds fails the cast.
     */
    private fun favoriteIcon(binding: ViewDataBinding): View = when (binding) {
        is FavoriteItemBinding -> binding.ivItemFavoriteFavorite
        is PlayItemBinding -> binding.ivItemPlayFavorite
        else -> (binding as PlayingItemBinding).ivItemPlayingFavorite
    }

    private fun click(position: Int, favorite: Boolean) {
        // This is skipped when the row no longer has a position in the adapter.
        if (position == RecyclerView.NO_POSITION) return
        val model = items[position] as FavoriteModel
        // For example, a tap on row 2's icon with an ItemChangeListener calls onItemRemoved(2,
        // model). Any other listener type does nothing.
        when (listener) {
            is ItemChangeListener ->
                if (favorite) listener.onItemRemoved(position, model) else listener.onItemInserted(position, model)
            is ViewModelHolder -> {
                // On this screen a row tap changes the page, and the icon removes the song.
                val fragment = listener.fragment
                // Every row on the favorites screen is saved, so its icon only removes.
                if (favorite) fragment.favorite.removeFavorite(fragment.requireContext(), position, model.also { it.favorite = true })
                else fragment.onPageChanged(position)
            }
        }
    }
}
