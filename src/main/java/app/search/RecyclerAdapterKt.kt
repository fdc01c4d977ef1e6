/*
 * Helpers that append items to, or replace all items in, a RecyclerView whose adapter is a
 * BaseAdapter, and one that sets an ImageView drawable from a resource id.
 */
@file:JvmName("RecyclerAdapterKt")

package app.search

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseAdapter
import java.util.ArrayList

fun <T> appendItems(view: RecyclerView, list: ArrayList<T>) {
    val adapter = view.adapter as BaseAdapter<T>
    val startPos = adapter.items.size
    adapter.items.addAll(list)
    // startPos is the old size, so with 10 items and 5 appended the range reported is positions 10
    // to 14.
    adapter.notifyItemRangeInserted(startPos, list.size)
}

fun <T> replaceItems(view: RecyclerView, list: ArrayList<T>) {
    val adapter = view.adapter as BaseAdapter<T>
    adapter.items.clear()
    adapter.items.addAll(list)
    adapter.notifyDataSetChanged()
}

fun setImage(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}
