package app.ui.base.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager

/**
 * A row of a song list, bound to its item by the subclass.
 */
abstract class BaseViewHolder<T>(context: Context, binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val rowBinding = binding

    abstract fun bind(item: T, position: Int)

    fun loadImage(view: ImageView, url: String, requestManager: RequestManager) {
        requestManager.load(url).into(view)
    }

    /** Seconds as m:ss, e.g. 215 gives 3:35. */
    fun setDuration(seconds: Long, view: TextView) {
        view.text = String.format("%d:%02d", seconds / 60, seconds % 60)
    }

    fun setFavoriteIcon(resId: Int, view: ImageView) {
        view.setImageResource(resId)
    }
}
