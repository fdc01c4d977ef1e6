/*
 * Binds a PlayModel into a play row: model, position, thumbnail, optional duration and favorite
 * icon. When an ItemTouchHelper is given, it also sets a touch listener on the thumbnail. Bindings
 * other than PlayItemBinding are left untouched.
 */
package app.ui.items

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ItemTouchHelper
import app.databinding.PlayItemBinding
import app.ui.base.adapter.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.model.PlayModel

class PlayViewHolder<T>(
        context: Context,
        val binding: ViewDataBinding,
        private val touchHelper: ItemTouchHelper?,
        var requestManager: RequestManager
) : BaseViewHolder<T>(context, binding) {

    /**
     * Created once per holder and reused on every bind.
     */
    private val touchListener: View.OnTouchListener = PlayTouchListener(this)

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun bind(item: T, position: Int) {

        when (binding) {

            is PlayItemBinding -> {

                val model = item as PlayModel
                binding.model = model
                binding.position = position

                binding.ivItemPlayThumb.setImageResource(0)
                loadImage(binding.ivItemPlayThumb, model.thumbnail!!, requestManager)

                // A null duration skips setDuration. favoriteThumbnail must be non-null, or !!
                // throws.
                model.duration?.let{ setDuration(it, binding.tvItemPlayDuration) }
                setFavoriteIcon(model.favoriteThumbnail!!, binding.ivItemPlayFavorite)

                if( touchHelper != null ) {

                    binding.ivItemPlayThumb.setOnTouchListener(touchListener)
                }
            }
        }
    }

    companion object {

        /**
         * Lets code in the same module read a holder's private touchHelper.
         */
        internal fun getTouchHelper(holder: PlayViewHolder<*>): ItemTouchHelper? {

            return holder.touchHelper
        }
    }
}
