/*
 * Same binding flow as a play row, for PlayingItemBinding. It sets model and position, reloads the
 * thumbnail through requestManager, and fills duration and favorite icon. PlayingTouchListener is
 * attached to the thumbnail only when a touch helper exists.
 */
package app.ui.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.PlayingItemBinding
import app.ui.base.adapter.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.model.PlayModel

class PlayingViewHolder<T>(
        context: Context,
        val binding: ViewDataBinding,
        private val touchHelper: ItemTouchHelper?,
        val requestManager: RequestManager
) : BaseViewHolder<T>(context, binding) {

    private val touchListener: View.OnTouchListener = PlayingTouchListener(this)

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun bind(item: T, position: Int) {

        when (binding) {

            is PlayingItemBinding -> {

                val model = item as PlayModel
                binding.model = model
                binding.position = position

                // Reset to resource 0 first, so a reused view drops the old thumbnail before the
                // new one arrives.
                binding.ivItemPlayingThumb.setImageResource(0)
                // thumbnail and favoriteThumbnail must be non-null; !! throws otherwise.
                loadImage(binding.ivItemPlayingThumb, model.thumbnail!!, requestManager)

                model.duration?.let { setDuration(it, binding.tvItemPlayingDuration) }
                setFavoriteIcon(model.favoriteThumbnail!!, binding.ivItemPlayingFavorite)

                if( touchHelper != null ) {

                    binding.ivItemPlayingThumb.setOnTouchListener(touchListener)
                }
            }
        }
    }

    companion object {

        /**
         * Module-internal access to a holder's private touchHelper, which may be null.
         */
        internal fun getTouchHelper(holder: PlayingViewHolder<*>): ItemTouchHelper? {

            return holder.touchHelper
        }
    }
}
