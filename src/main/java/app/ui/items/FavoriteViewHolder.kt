/*
 * Binds a PlayModel into a favorite row: sets the binding's model and position and loads the
 * thumbnail through the given Glide RequestManager. Other binding types are left untouched.
 */
package app.ui.items

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.ViewDataBinding
import app.databinding.FavoriteItemBinding
import app.ui.base.adapter.BaseViewHolder
import com.bumptech.glide.RequestManager
import com.model.PlayModel

class FavoriteViewHolder<T>(
        context: Context,
        val binding: ViewDataBinding,
        var requestManager: RequestManager
) : BaseViewHolder<T>(context, binding) {

    @SuppressLint("CheckResult")
    override fun bind(item: T, position: Int) {

        when (binding) {

            is FavoriteItemBinding -> {

                // item must be a PlayModel; any other item type throws ClassCastException here.
                val model = item as PlayModel
                binding.model = model
                binding.position = position

                // Clearing the image first keeps a recycled row from showing the previous item's
                // thumbnail while the new one loads. thumbnail must be non-null, or !! throws.
                binding.ivItemFavoriteThumb.setImageResource(0)
                loadImage(binding.ivItemFavoriteThumb, model.thumbnail!!, requestManager)
            }
        }
    }
}
