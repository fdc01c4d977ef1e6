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
    override fun bind(o: T, i: Int) {

        when (binding) {

            is FavoriteItemBinding -> {

                // o must be a PlayModel; any other item type throws ClassCastException here.
                val model = o as PlayModel
                binding.model = model
                binding.position = i

                // Clears a recycled row's old thumbnail before the new load starts. thumbnail must
                // be non-null or the !! throws.
                binding.ivItemFavoriteThumb.setImageResource(0)
                loadImage(binding.ivItemFavoriteThumb, model.thumbnail!!, requestManager)
            }
        }
    }
}
